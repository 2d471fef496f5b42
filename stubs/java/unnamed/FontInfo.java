/*
 * Plain stand-in: replaces FontsContractCompat FontInfo (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontInfo {
    public int status;
}
