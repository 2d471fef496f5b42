/*
 * Stand-in for Compose's FontFamily: the root type of the font family kinds.
 */
package unnamed;

public class FontFamilySpec {
}
