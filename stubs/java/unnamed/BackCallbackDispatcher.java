/*
 * Plain stand-in: replaces androidx.activity OnBackPressedDispatcher (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BackCallbackDispatcher {

    public BackCallbackDispatcher(BackCallbackRegistry p0) {
    }

    protected BackCallbackDispatcher() {
    }
}
