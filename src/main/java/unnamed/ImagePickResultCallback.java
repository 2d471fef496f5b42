/*
 * Takes the result of a picker launch and passes any Uri it carries to
 * UriImporter.handle for the AdMakerActivity. The kind given at construction
 * decides how the result is read: kind 0 expects a Uri directly, and every other kind expects an
 * ActivityResult whose data Intent holds the Uri. A null Uri, a missing Intent or an unsuccessful
 * result code ends the callback without doing anything.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.AdMakerActivity;

public final class ImagePickResultCallback implements ResultCallback4 {
   public final int kind;
   public final AdMakerActivity activity;

   public ImagePickResultCallback(AdMakerActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object result) {
      int kind = this.kind;
      AdMakerActivity activity = this.activity;
      // Kind 1 and the default branch do identical work, so any kind other than 0 behaves exactly
      // like kind 1.
      switch (kind) {
         case 0:
            Uri pickedUri = (Uri)result;
            ConfigEntry[] pickProperties = AdMakerActivity.delegatedProperties;
            if (pickedUri != null) {
               UriImporter.handle(activity, pickedUri);
            }
            break;
         case 1:
            ActivityResultData activityResult = (ActivityResultData)result;
            ConfigEntry[] resultProperties = AdMakerActivity.delegatedProperties;
            activityResult.getClass();
            // -1 is Activity.RESULT_OK, so cancelled or failed results are dropped here.
            if (activityResult.resultCode == -1) {
               Intent data = activityResult.data;
               if (data != null) {
                  Uri dataUri = data.getData();
                  if (dataUri != null) {
                     UriImporter.handle(activity, dataUri);
                  }
               }
            }
            break;
         default:
            ActivityResultData defaultResult = (ActivityResultData)result;
            ConfigEntry[] defaultProperties = AdMakerActivity.delegatedProperties;
            defaultResult.getClass();
            if (defaultResult.resultCode == -1) {
               Intent defaultData = defaultResult.data;
               if (defaultData != null) {
                  Uri defaultUri = defaultData.getData();
                  if (defaultUri != null) {
                     UriImporter.handle(activity, defaultUri);
                  }
               }
            }
      }
   }
}
