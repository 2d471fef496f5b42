/*
 * Wraps another KeyListener. Delete and forward-delete presses go to FieldInfo.handleDeleteKey
 * first, and every other call passes straight to the delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // 67 is the delete key, 112 the forward-delete key.
        if (keyCode == 67 || keyCode == 112) {
            // Tells the handler which direction to delete: true only for forward-delete.
            boolean forwardDelete = keyCode == 112;
            if (FieldInfo.handleDeleteKey(content, event, forwardDelete)) {
                // When the custom handling has consumed the key, meta-key state is adjusted as
                // after a normal key press, and the delegate never sees the event.
                MetaKeyKeyListener.adjustMetaAfterKeypress(content);
                return true;
            }
        }

        // Reached for any other key, or for a delete press the handler declined, so the delegate's
        // default handling still applies.
        if (this.delegate.onKeyDown(view, content, keyCode, event)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return this.delegate.onKeyOther(view, content, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, content, keyCode, event);
    }
}
