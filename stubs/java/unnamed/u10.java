/*
 * Stand-in for a renamed Jetpack Compose class (Composer).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class u10 {
    /** startReplaceGroup(key). */
    public void N(int key) {
    }

    /** startMovableGroup-style start of a group with a data key. */
    public void L(int key, Object objectKey, int kind, Object data) {
    }

    /** endGroup / endReplaceGroup. */
    public void o(boolean p0) {
    }
}
