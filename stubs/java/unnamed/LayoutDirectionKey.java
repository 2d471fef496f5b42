/*
 * Stands in for Compose's LayoutDirection: left-to-right or right-to-left text layout.
 */
package unnamed;

public enum LayoutDirectionKey {
    Ltr, Rtl
}
