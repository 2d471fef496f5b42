/*
 * GEN stand-in for ControllableInsetsListener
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
