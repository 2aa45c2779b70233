// Stand-in for the Facebook SDK's SharePhotoContent (called here as share.PhotoContent).
package share;

import java.util.ArrayList;
import java.util.List;

import sharing.Hashtag;

public final class PhotoContent {
    public final List<Photo> photos;
    public final Hashtag hashtag;

    public PhotoContent(PhotoContentBuilder builder) {
        this.photos = new ArrayList<>(builder.photos);
        this.hashtag = builder.hashtag;
    }
}
