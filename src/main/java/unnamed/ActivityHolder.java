package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity's set of lifecycle listeners (for example a dialog's map view that must follow the
 * activity's resume, pause and destroy). A listener is added while its dialog is shown and removed
 * when the dialog is dismissed; listeners still registered when the activity is destroyed get
 * onDestroy and are then dropped.
 */
public final class ActivityHolder {
    /** What a registered object is told; every method does nothing unless overridden. */
    public interface Listener {
        default void onResume() {
        }

        default void onPause() {
        }

        default void onDestroy() {
        }
    }

    private final ArrayList<Object> listeners = new ArrayList<>();

    /** Registers a listener; adding the same object twice keeps one entry. */
    public void add(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Same as add. */
    public void a(Object listener) {
        add(listener);
    }

    public void remove(Object listener) {
        listeners.remove(listener);
    }

    private List<Listener> snapshot() {
        ArrayList<Listener> out = new ArrayList<>();
        for (Object o : listeners) {
            if (o instanceof Listener) {
                out.add((Listener) o);
            }
        }
        return out;
    }

    public void dispatchResume() {
        for (Listener l : snapshot()) {
            l.onResume();
        }
    }

    public void dispatchPause() {
        for (Listener l : snapshot()) {
            l.onPause();
        }
    }

    /** Tells every listener the activity is gone, then forgets them all. */
    public void dispatchDestroy() {
        List<Listener> current = snapshot();
        listeners.clear();
        for (Listener l : current) {
            l.onDestroy();
        }
    }
}
