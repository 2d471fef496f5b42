/*
 * GEN stand-in for SdkVersion
 */
package unnamed;

import android.view.View;

public class SdkVersion {

    public static void enableContentCapture(View p0) {
    }

    public static void getExtensionVersion(int p0) {
    }
}
