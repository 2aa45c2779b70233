/*
 * Shows web content in a WebView with back, next and close controls, in a fragment that closing
 * hides rather than removes. onCreateView inflates the binding and calls setupViews, which wires
 * every control to onClick and attaches ProgressChromeClient; that client reads this binding to
 * drive the progress bar. Closing hides the fragment with a fade, pauses the WebView and notifies
 * the CloseListener, cast to MainGame, through onTimeUp.
 */
package app.gameover;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlavia.doccauhoi.R;
import com.lanlavia.doccauhoi.activities.MainGame;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentBinding;


public final class WebViewFragment extends Fragment
        implements View.OnClickListener
{
    /**
     * False when inflation threw, in which case onCreateView returns a null view.
     */
    public boolean isInflated;
    public boolean dialogShown;
    public FragmentBinding binding;
    /**
     * Set to false on the first close and never set back to true in this class, so later close
     * clicks are ignored.
     */
    public boolean closeable = true;
    public CloseListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root;
        try{
            this.binding = FragmentBinding.inflate(inflater, container);
            // setupViews runs before isInflated is set, so an exception there also counts as a
            // failed inflation.
            this.setupViews();
            this.isInflated = true;
            root = this.binding.root;
        }catch (Exception ex){
            ex.printStackTrace();
            this.isInflated = false;
            root = null;
        }
        return root;
    }

    public final void setupViews() {
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.closeableView.setOnClickListener((View.OnClickListener)this);
        binding.btnClose.setOnClickListener((View.OnClickListener)this);
        binding.btnBack.setOnClickListener((View.OnClickListener)this);
        binding.btnNext.setOnClickListener((View.OnClickListener)this);
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);

        binding.webView.setWebChromeClient(new ProgressChromeClient(this));
        binding.webView.setWebViewClient(new IndexedWebViewClient(this, 2));
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        FragmentBinding binding;
        if (id == R.id.closeableView || id == R.id.btnClose) {
            if(closeable) {
                closeable = false;
                try{
                    FragmentManager fragmentManager = getParentFragmentManager();
                    Intrinsics.checkNotNull(fragmentManager);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fade animations apply to entering and exiting; pop transitions get none.
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
                    transaction.hide(this);
                    transaction.commit();
                    this.dialogShown = false;
                    binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.webView.onPause();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
                // This sits outside the try, so the listener is notified even when hiding or
                // pausing threw.
                CloseListener closeListener = this.listener;
                if (closeListener != null) {
                    ((MainGame)closeListener).onTimeUp();
                }
            }
        } else if (id == R.id.btnBack) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // The back and next buttons act only when the WebView has history in that direction;
            // otherwise the click does nothing.
            if (binding.webView.canGoBack()) {
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.webView.goBack();
            }
        } else if (id == R.id.btnNext) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            if (binding.webView.canGoForward()) {
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.webView.goForward();
            }
        }

    }

}
