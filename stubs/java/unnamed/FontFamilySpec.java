/*
 * Stand-in for Compose's FontFamily: the root type of the font family kinds.
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FontFamilySpec {
}
