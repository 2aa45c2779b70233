/*
 * Keeps an owner and a kind code and overrides nothing, relying on WebViewClient's default of
 * loading links inside the WebView.
 */
package app.gameover;

import android.webkit.WebViewClient;

/**
 * The keyword page's WebViewClient (kind 2 of WebViewFragment). Being set at all keeps every link
 * the page opens inside the WebView, so its back and next buttons can walk the history.
 */
public final class IndexedWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public IndexedWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
