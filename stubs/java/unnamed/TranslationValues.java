/*
 * Stand-in for a renamed Jetpack Compose class (ViewTranslationResponse helpers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;

public class TranslationValues {
    public static TranslationResponseValue getResponseValue(Object p0) { return null; }
}
