/*
 * Stand-in for a renamed Jetpack Compose class (compose text ParagraphIntrinsics).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParagraphIntrinsics {
    /** The maximum intrinsic width, read through getValue as Compose's lazy value is. */
    public final Width maxWidth = new Width();
    public float getMinWidth() { return 0f; }

    public static final class Width {
        public float value;
        public float getValue() { return value; }
    }
}
