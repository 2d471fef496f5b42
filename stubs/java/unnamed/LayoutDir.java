/*
 * Stand-in for Compose's LayoutDirection enum as consumed from composition locals.
 */
package unnamed;

public enum LayoutDir {
    Ltr, Rtl;
}
