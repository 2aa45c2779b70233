// Stand-in for the Facebook SDK's ShareLinkContent (called here as sharing.LinkShareContent).
package sharing;

import android.net.Uri;

public final class LinkShareContent {
    public final Hashtag hashtag;
    public final Uri contentUrl;

    public LinkShareContent(LinkShareBuilder builder) {
        this.hashtag = builder.hashtag;
        this.contentUrl = builder.contentUrl;
    }
}
