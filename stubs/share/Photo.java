// Stand-in for the Facebook SDK's SharePhoto (called here as share.Photo).
package share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class Photo {
    public final Bundle parameters;
    public final Bitmap bitmap;
    public final Uri imageUri;
    public final boolean userGenerated;
    public final String caption;

    public Photo(PhotoBuilder builder) {
        this.parameters = new Bundle(builder.parameters);
        this.bitmap = builder.bitmap;
        this.imageUri = builder.imageUri;
        this.userGenerated = builder.userGenerated;
        this.caption = builder.caption;
    }
}
