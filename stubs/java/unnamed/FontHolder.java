/*
 * Plain stand-in: replaces Material TextDrawableHelper font state (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontHolder {
    public boolean dirty;
    public java.lang.ref.WeakReference drawableRef;
}
