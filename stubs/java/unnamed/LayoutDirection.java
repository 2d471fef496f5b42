/*
 * Stand-in for Compose's LayoutDirection enum (left-to-right or right-to-left).
 */
package unnamed;

public enum LayoutDirection {
    Ltr, Rtl;
}
