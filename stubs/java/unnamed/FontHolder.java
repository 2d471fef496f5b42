/*
 * GEN stand-in for FontHolder
 */
package unnamed;

public class FontHolder {
    public boolean dirty;
    public Object drawableRef;
}
