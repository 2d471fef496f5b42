/*
 * Stand-in for Compose's LayoutDirection enum (left-to-right or right-to-left).
 * it does no drawing, layout or composing work.
 */
package unnamed;

public enum LayoutDirection {
    Ltr, Rtl;
}
