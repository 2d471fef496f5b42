/*
 * The image BitmapLoader last put on an ImageView: its url and the content hash it was decoded
 * from, so a later refresh can tell whether the view still shows the current version.
 */
package unnamed;

public final class AppliedImage {
    public final String url;
    public final String hash;

    public AppliedImage(String url, String hash) {
        this.url = url;
        this.hash = hash;
    }
}
