/*
 * GEN stand-in for ContextLoader
 */
package unnamed;

import android.content.Context;

public class ContextLoader implements ActionSupplier {

    public ContextLoader(int p0, Context p1, String p2) {
    }

    protected ContextLoader() {
    }
}
