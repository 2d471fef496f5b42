/*
 * Stand-in for a renamed Jetpack Compose class (default spec for TV (leanback) devices).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TvDefaults {
    public static final TvDefaults SPEC = new TvDefaults();
}
