package app.gameover;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import o2.FragmentBinding;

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
        ((ProgressBar) binding.progressBar).setProgress(newProgress);
        // 0 is View.VISIBLE and 8 is View.GONE. The bar shows while loading and hides at exactly
        // 100. Higher values leave it unchanged.
        if (newProgress < 100) {
            FragmentBinding loadingBinding = this.owner.binding;
            Intrinsics.checkNotNull(loadingBinding);
            ((ProgressBar) loadingBinding.progressBar).setVisibility(0);
        } else if (newProgress == 100) {
            FragmentBinding loadedBinding = this.owner.binding;
            Intrinsics.checkNotNull(loadedBinding);
            ((ProgressBar) loadedBinding.progressBar).setVisibility(8);
        }
    }
}
