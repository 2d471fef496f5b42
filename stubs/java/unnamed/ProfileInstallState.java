/*
 * Plain stand-in: replaces Profileinstaller installed-state marker writer (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;

public class ProfileInstallState {

    public static void markInstalled(Context p0, boolean p1) {
    }
}
