// Stand-in for the Facebook SDK's ShareHashtag.Builder (called here as tags.HashtagBuilder).
package tags;

public final class HashtagBuilder {
    public String tag;
}
