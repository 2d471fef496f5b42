/*
 * GEN stand-in for ProfileInstallState
 */
package unnamed;

import android.content.Context;

public class ProfileInstallState {

    public static void markInstalled(Context p0, boolean p1) {
    }
}
