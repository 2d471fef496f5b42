/*
 * Plain stand-in: replaces Firebase heartbeat storage loader lambda (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;

public class ContextLoader implements ActionSupplier {

    public ContextLoader(int p0, Context p1, String p2) {
    }

    protected ContextLoader() {
    }
}
