package app.gameover;

/**
 * The host of the web page fragment, told when the page is closed (WebViewFragment calls its
 * onTimeUp through MainGame).
 */
public interface CloseListener {
}
