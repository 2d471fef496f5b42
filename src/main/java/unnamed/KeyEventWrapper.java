/*
 * A value wrapper for a platform KeyEvent. Equality uses a null-safe compare of the wrapped
 * events, and the hash is the event's own hash.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        super();
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof KeyEventWrapper) && TypefaceCompatBase.equalsNullSafe(event, ((KeyEventWrapper) other).event);
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + event + ")";
    }
}
