/*
 * Wraps the inflated web page layout and looks up each child view by id once, so callers reach the
 * views through final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanlavia.doccauhoi.R;

/**
 * View binding of webview_fragment, the keyword web page.
 */
public final class FragmentBinding {
    public final LinearLayout root;
    public final View closeableView;
    public final ImageView btnClose;
    public final ImageView btnBack;
    public final ImageView btnNext;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView titleText;

    public FragmentBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and the field then stays null.
        this.closeableView = root.findViewById(R.id.closeableView);
        this.btnClose = root.findViewById(R.id.btnClose);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.webView = root.findViewById(R.id.webView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.titleText = root.findViewById(R.id.titleText);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add root to parent itself; the cast needs the
        // layout's root to be a LinearLayout.
        return new FragmentBinding((LinearLayout) inflater.inflate(R.layout.webview_fragment, parent, false));
    }
}
