/*
 * One home slide image to preload: its target size in pixels and its address.
 */
package unnamed;

public final class SlideItem {
    public final int width;
    public final int height;
    public final String url;

    public SlideItem(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
