/*
 * Stand-in for a renamed Jetpack Compose class (IntSet of ids for semantics collection): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ControlBitmap {
    public boolean contains(int p0) { return false; }
}
