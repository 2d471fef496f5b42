/*
 * Stands in for Compose's TextStyle.resolveDefaults: the style with its defaults filled in for a
 * layout direction. The stand-in style carries no unset fields, so it resolves to itself.
 */
package unnamed;

public final class StyleResolver {
    private StyleResolver() { }

    public static TextStyleSpec resolve(TextStyleSpec style, LayoutDirectionKey direction) {
        return style;
    }
}
