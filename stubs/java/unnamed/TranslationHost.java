/*
 * Stand-in for a renamed Jetpack Compose class (AndroidComposeView translation host).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.util.SparseArray;

public class TranslationHost {
    public SparseArray getSemanticsNodes() { return null; }
}
