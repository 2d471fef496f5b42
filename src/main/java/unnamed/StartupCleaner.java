/*
 * Clears what a crashed earlier run may have left behind before the launcher routes on: stale
 * downloaded update packages and the half-written files of the shared camera folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StartupCleaner {
    private StartupCleaner() {
    }

    public static void clean(Context context) {
        File cache = new File(context.getCacheDir(), "update-download.apk");
        if (cache.isFile()) {
            cache.delete();
        }
        File camera = new File(context.getFilesDir(), "shared/camera");
        File[] photos = camera.listFiles();
        if (photos != null) {
            long cutoff = System.currentTimeMillis() - 24L * 60L * 60L * 1000L;
            for (File photo : photos) {
                // Photos older than a day belong to no open screen any more.
                if (photo.isFile() && photo.lastModified() < cutoff) {
                    photo.delete();
                }
            }
        }
    }
}
