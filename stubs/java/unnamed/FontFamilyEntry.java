/*
 * Plain stand-in: replaces FontResourcesParserCompat family entry (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontFamilyEntry {

}
