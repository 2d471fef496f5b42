/*
 * Stand-in for androidx's API-level helpers gathered in one class: turning on content
 * capture importance for a view (API 30+) and reading an SDK extension version (API 30+; the
 * callers only warm it up).
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.View;

public class SdkVersion {
    public static void enableContentCapture(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }

    public static int getExtensionVersion(int sdk) {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(sdk) : 0;
    }
}
