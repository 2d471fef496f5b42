/*
 * GEN stand-in for ActivityLauncher
 */
package unnamed;

import android.content.Intent;

public class ActivityLauncher {

    public void launch(Intent p0) {
    }

    public void launch(String[] p0) {
    }
}
