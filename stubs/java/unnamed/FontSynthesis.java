/*
 * Stand-in for Compose's FontFamily base type (the system/default families derive from it).
 */
package unnamed;

public class FontSynthesis extends FontFamilySpec {
}
