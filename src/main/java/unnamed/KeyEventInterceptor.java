/*
 * Forwards key-up events, wrapped in KeyEventWrapper, to an optional FocusKeyHandler and reports
 * whether it handled them. Key-down events are never consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventInterceptor extends AbstractValueProvider implements KeyEventHandler {
    public FocusKeyHandler listener;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        FocusKeyHandler listener = this.listener;
        // With no listener set, the key-up is reported as not handled.
        return listener != null ? (Boolean) listener.invoke(new KeyEventWrapper(keyEvent)) : false;
    }
}
