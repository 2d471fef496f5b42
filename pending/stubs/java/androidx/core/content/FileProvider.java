/*
 * GEN stand-in for FileProvider
 */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public class FileProvider {

    public static Uri getUriForFile(Context p0, String p1, File p2) {
        return null;
    }

    public static Object getUriForFile(UpdateInstallerActivity p0, String p1, File p2) {
        return null;
    }
}
