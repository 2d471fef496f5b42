/*
 * Stand-in for PickVisualMedia.ImageAndVideo: a picker request for images and videos.
 */
package unnamed;

public class DefaultMediaType extends MediaType {
    public static final DefaultMediaType IMAGE_AND_VIDEO = new DefaultMediaType();

    private DefaultMediaType() {
        super(null);
    }
}
