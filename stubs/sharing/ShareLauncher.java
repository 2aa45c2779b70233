// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (called here as
// sharing.ShareLauncher). With no Facebook app (see dialogs.ShareSupport) only the web dialog is left:
// link content opens Facebook's web share page for its link in the browser; other content is refused
// with a log line, as the SDK does when no share handler fits.
package sharing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class ShareLauncher {
    /** CallbackManagerImpl.RequestCodeOffset.Share: 0xface + 1. */
    public static final int REQUEST_CODE = 0xface + 1;

    private final Activity activity;

    public ShareLauncher(Activity activity) {
        this.activity = activity;
    }

    public void show(Object content) {
        if (!(content instanceof LinkShareContent)) {
            Log.e("ShareDialog", "No share handler can show " + content.getClass().getSimpleName() + " without the Facebook app");
            return;
        }
        LinkShareContent link = (LinkShareContent) content;
        Uri.Builder page = Uri.parse("https://www.facebook.com/sharer/sharer.php").buildUpon()
                .appendQueryParameter("u", String.valueOf(link.contentUrl));
        if (link.hashtag != null && link.hashtag.tag != null) {
            page.appendQueryParameter("hashtag", link.hashtag.tag);
        }
        try {
            // Opens the sharer page in an outside browser, so no result for REQUEST_CODE comes
            // back; the SDK shows its web dialog inside the app.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, page.build()));
        } catch (ActivityNotFoundException e) {
            Log.e("ShareDialog", "No browser to show the web share dialog", e);
        }
    }
}
