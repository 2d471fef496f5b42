/*
 * GEN stand-in for ActivityResultLauncher
 */
package unnamed;

import android.content.Intent;

public class ActivityResultLauncher {

    public void launch(Intent p0) {
    }
}
