/*
 * Stands in for Compose's text-layout cache key (the min-lines/max-lines cache): the layout
 * direction, resolved style, density and font resolver it was built for; last is the most
 * recently built one, reused by callers with the same inputs.
 */
package unnamed;

public final class TextLayoutCache {
    public static TextLayoutCache last;

    public final LayoutDirectionKey direction;
    public final TextStyleSpec style;
    public final DensityScale density;
    public final FontResolver fontResolver;

    public TextLayoutCache(LayoutDirectionKey direction, TextStyleSpec style, DensityScale density, FontResolver fontResolver) {
        this.direction = direction;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
