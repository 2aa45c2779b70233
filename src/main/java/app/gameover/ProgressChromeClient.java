package app.gameover;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import o2.FragmentBinding;

public final class ProgressChromeClient extends WebChromeClient {
    public ProgressChromeClient(WebViewFragment webViewFragment){
        this.owner = webViewFragment;
    }

    public final WebViewFragment owner;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        fb.j_2.h(view, "view");
        super.onProgressChanged(view, newProgress);
        FragmentBinding binding = this.owner.binding;
        fb.j_2.e(binding);
        ((ProgressBar) binding.progressBar).setProgress(100);
        // 0 is View.VISIBLE and 8 is View.GONE. The bar shows while loading and hides at exactly
        // 100. Higher values leave it unchanged.
        if (newProgress < 100) {
            FragmentBinding loadingBinding = this.owner.binding;
            fb.j_2.e(loadingBinding);
            ((ProgressBar) loadingBinding.progressBar).setVisibility(0);
        } else if (newProgress == 100) {
            FragmentBinding loadedBinding = this.owner.binding;
            fb.j_2.e(loadedBinding);
            ((ProgressBar) loadedBinding.progressBar).setVisibility(8);
        }
    }
}
