/*
 * Stand-in for a renamed Jetpack Compose class (ImageBitmapConfig value): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BitmapFlags {
    public int value;
    public BitmapFlags(Object p0) {
    }
}
