/*
 * A prepared upload image: the content Uri of the compressed JPEG (also its payload/content) and
 * the file name it is sent under.
 */
package unnamed;

import android.net.Uri;

public final class ImagePart {
    public final Uri uri;
    public final Uri payload;
    public final Uri content;
    public final String fileName;

    public ImagePart(Uri uri, String fileName) {
        this.uri = uri;
        this.payload = uri;
        this.content = uri;
        this.fileName = fileName;
    }
}
