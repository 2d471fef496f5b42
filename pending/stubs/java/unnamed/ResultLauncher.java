/*
 * GEN stand-in for ResultLauncher
 */
package unnamed;

import android.content.Intent;

public class ResultLauncher {

    public void launch(Intent p0) {
    }

    public void launch(String p0) {
    }

    public void launch(String[] p0) {
    }
}
