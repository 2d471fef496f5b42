/*
 * Stand-in for a renamed Jetpack Compose class (supplier of bounds for bring into view): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BoundsSupplier {
    public Object get() { return null; }
}
