/*
 * Stand-in for a renamed Jetpack Compose class (Compose Android composition locals (LocalConfiguration etc.)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ProviderKeys {
    public static final ProviderKeys CONFIGURATION = new ProviderKeys();
    public static final ProviderKeys CONTEXT = new ProviderKeys();
    public static final ProviderKeys TEXT_SCALE = new ProviderKeys();
    public static final ProviderKeys LAYOUT_STATE = new ProviderKeys();
    public static final ProviderKeys VIEW = new ProviderKeys();
}
