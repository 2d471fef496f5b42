/*
 * Plain stand-in: replaces WindowInsetsControllerCompat IME controllable listener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.WindowInsetsController;
import java.util.concurrent.atomic.AtomicBoolean;

public class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public ControllableInsetsListener(AtomicBoolean p0) {
    }

    protected ControllableInsetsListener() {
    }

    public void onControllableInsetsChanged(WindowInsetsController p0, int p1) {
    }
}
