// Stand-in for the Facebook SDK's ShareLinkContent.Builder (called here as sharing.LinkShareBuilder).
package sharing;

import android.net.Uri;

public final class LinkShareBuilder {
    public Hashtag hashtag;
    public Uri contentUrl;
}
