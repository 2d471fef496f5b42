/*
 * Replaces Compose's LayoutDirection (renamed).
 */
package unnamed;

public enum UiLayoutDirection {
    Ltr,
    Rtl
}
