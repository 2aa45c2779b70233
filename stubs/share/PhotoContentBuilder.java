// Stand-in for the Facebook SDK's SharePhotoContent.Builder (called here as share.PhotoContentBuilder).
package share;

import java.util.ArrayList;

import sharing.Hashtag;

public final class PhotoContentBuilder {
    public final ArrayList<Photo> photos = new ArrayList<>();
    public Hashtag hashtag;
}
