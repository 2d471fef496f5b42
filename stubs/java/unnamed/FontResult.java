/*
 * GEN stand-in for FontResult
 */
package unnamed;

public class FontResult {
    public int resultCode;
    public Object uri;
}
