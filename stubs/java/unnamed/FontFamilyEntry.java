/*
 * GEN stand-in for FontFamilyEntry
 */
package unnamed;

public class FontFamilyEntry {

}
