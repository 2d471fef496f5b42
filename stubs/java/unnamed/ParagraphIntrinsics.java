/*
 * Stand-in for a renamed Jetpack Compose class (compose text ParagraphIntrinsics).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParagraphIntrinsics {
    /** The maximum intrinsic width, kept as a Lazy as Compose keeps it (MaxValueSupplier reads its value); no text is measured here, so 0, as getMinWidth. */
    public kotlin.Lazy<Float> maxWidth = kotlin.LazyKt.lazy(() -> 0f);
    public float getMinWidth() { return 0f; }
}
