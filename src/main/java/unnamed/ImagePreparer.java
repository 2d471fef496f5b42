/*
 * Starts preparation of a picked image. A progress dialog is shown on the caller's thread, and an
 * ImageEditRunnable carrying the activity, uri, dialog, brightness flag and callback is queued.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ImagePreparer {
   /**
    * A single worker thread, so queued images are processed one at a time in submission order.
    */
   public static final ExecutorService executor = Executors.newSingleThreadExecutor();

   // Shows a progress dialog and prepares the image on the background executor.
   public static void prepare(AppHost activity, Uri uri, boolean addBrightness, Callback callback) {
      activity.getClass();
      AlertDialogBuilder builder = new AlertDialogBuilder(activity);
      ((AlertParams) builder.params).message = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u062a\u0635\u0648\u06cc\u0631\u2026";
      ActivityContext dialog = builder.create();
      dialog.show();
      ImageEditRunnable task = new ImageEditRunnable(activity, uri, dialog, addBrightness, callback);
      executor.execute(task);
   }
}
