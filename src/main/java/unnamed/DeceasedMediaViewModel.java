/*
 * View model of the deceased-media screen: savedState keeps the values the screen restores after a
 * recreation (the caption typed so far, under "caption").
 */
package unnamed;

import java.util.HashMap;

public final class DeceasedMediaViewModel extends BaseFragment {
    public final SavedValues savedState = new SavedValues();

    /** Values by key, as a SavedStateHandle keeps them for its view model. */
    public static final class SavedValues {
        private final HashMap<String, Object> values = new HashMap<>();

        public synchronized void set(String key, Object value) {
            values.put(key, value);
        }

        public synchronized Object get(String key) {
            return values.get(key);
        }
    }
}
