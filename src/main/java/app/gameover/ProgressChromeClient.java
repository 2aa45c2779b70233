/*
 * Mirrors a WebView's load progress onto the owning WebViewFragment's progress bar. Every callback
 * sets the bar's value, and that value also decides whether the bar is shown. The owner's binding
 * is read again on each callback, so it must not be null while the WebView reports progress.
 */
package app.gameover;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentBinding;

public final class ProgressChromeClient extends WebChromeClient {
    public ProgressChromeClient(WebViewFragment webViewFragment){
        this.owner = webViewFragment;
    }

    public final WebViewFragment owner;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        FragmentBinding binding = this.owner.binding;
        Intrinsics.checkNotNull(binding);
        binding.progressBar.setProgress(newProgress);
        // The bar shows while loading and hides at exactly 100. Higher values leave it unchanged.
        if (newProgress < 100) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
