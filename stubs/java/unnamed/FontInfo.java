/*
 * GEN stand-in for FontInfo
 */
package unnamed;

public class FontInfo {
    public int status;
}
