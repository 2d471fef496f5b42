/*
 * An image load request: the target width and height in pixels and the image's URL. Two specs
 * are equal when all three match, so they can key caches and pending loads.
 */
package unnamed;

public final class ImageSpec {
    public final int width;
    public final int height;
    public final String url;
    /** The same URL, under the name the prefetch code reads. */
    public final String source;

    public ImageSpec(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
        this.source = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSpec)) {
            return false;
        }
        ImageSpec spec = (ImageSpec) other;
        return this.width == spec.width && this.height == spec.height && java.util.Objects.equals(this.url, spec.url);
    }

    @Override
    public final int hashCode() {
        return (this.width * 31 + this.height) * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final String toString() {
        return "ImageSpec(width=" + this.width + ", height=" + this.height + ", url=" + this.url + ")";
    }
}
