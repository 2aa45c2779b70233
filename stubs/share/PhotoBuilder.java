// Stand-in for the Facebook SDK's SharePhoto.Builder (called here as share.PhotoBuilder).
package share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class PhotoBuilder {
    public final Bundle parameters = new Bundle();
    public Bitmap bitmap;
    public Uri imageUri;
    public boolean userGenerated;
    public String caption;
}
