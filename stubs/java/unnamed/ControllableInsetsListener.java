/*
 * GEN stand-in for ControllableInsetsListener
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class ControllableInsetsListener {

    public ControllableInsetsListener(AtomicBoolean p0) {
    }

    protected ControllableInsetsListener() {
    }
}
