/*
 * GEN stand-in, plain: replaces Merged API-level helpers (content capture, SDK extensions) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class SdkVersion {

    public static void enableContentCapture(View p0) {
    }

    public static void getExtensionVersion(int p0) {
    }
}
