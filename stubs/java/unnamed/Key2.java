/*
 * Stand-in for a renamed Jetpack Compose class (layout Ruler key): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Key2 {
    public BinaryFunction defaultValue;
    public int orientation;
}
