/*
 * Stand-in for Compose's FontFamily base type (the system/default families derive from it).
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FontSynthesis extends FontFamilySpec {
}
