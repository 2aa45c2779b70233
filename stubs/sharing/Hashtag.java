// Stand-in for the Facebook SDK's ShareHashtag (called here as sharing.Hashtag).
package sharing;

import tags.HashtagBuilder;

public final class Hashtag {
    public final String tag;

    public Hashtag(HashtagBuilder builder) {
        this.tag = builder.tag;
    }
}
