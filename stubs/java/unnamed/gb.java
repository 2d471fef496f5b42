/*
 * Stand-in for a renamed Jetpack Compose class (AnimationVector in animation scope): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class gb {
    /** The vector's size (b), a component (a) and its update (d): the stand-in vector has no components. */
    public int b() {
        return 0;
    }

    public float a(int index) {
        return 0f;
    }

    public void d(int index, float value) {
    }
}
