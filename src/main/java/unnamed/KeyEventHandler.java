/*
 * Key handler with separate key-down and key-up callbacks that each return a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends KeyHandlerBase {

    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
