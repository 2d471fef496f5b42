/*
 * Stand-in for Compose's LayoutDirection enum as consumed from composition locals.
 * it does no drawing, layout or composing work.
 */
package unnamed;

public enum LayoutDir {
    Ltr, Rtl;
}
