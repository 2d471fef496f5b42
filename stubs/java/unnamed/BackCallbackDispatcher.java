/*
 * Plain stand-in: replaces androidx.activity OnBackPressedDispatcher (renamed library code);
 * only the members its callers use. A dispatch runs its registry's back-press action (the
 * activity's onBackPressed, where AppHost's dispatcher asks the app's own callbacks).
 */
package unnamed;

public class BackCallbackDispatcher extends vj1 {
    private final BackCallbackRegistry registry;

    public BackCallbackDispatcher(BackCallbackRegistry p0) {
        this.registry = p0;
    }

    @Override
    public void dispatch() {
        registry.onBackPressedAction.run();
    }
}
