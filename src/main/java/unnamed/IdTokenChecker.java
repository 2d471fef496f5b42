/*
 * Task continuation with two modes chosen by constructor. The one-argument constructor checks a
 * returned id against expectedId. The picker constructor pairs the returned string with expectedId
 * in a new task.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class IdTokenChecker implements ScrollLimitListener {
   public final int mode;
   public final String expectedId;

   public IdTokenChecker(CityPickerView picker, String expectedId) {
      this.mode = 1;
      this.expectedId = expectedId;
   }

   public IdTokenChecker(String expectedId) {
      this.mode = 0;
      this.expectedId = expectedId;
   }

   // Mode 0 checks that the returned id ends with the expected one; otherwise the result is paired with it.
   @Override
   public final Object apply(BundleHolder task) throws ExecutionException {
      ResultTask result = null;
      int mode = this.mode;
      String expectedId = this.expectedId;
      if (mode != 0) {
         if (task.isSuccessful()) {
            String value = (String)task.getResult();
            result = BannerUtils.completedTask(new Pair(value, expectedId));
         } else {
            // Here the failure is carried in a failed task instead of being thrown, unlike mode 0.
            result = BannerUtils.failedTask(CityPickerView.getTaskException(task));
         }

         return result;
      } else if (task.isSuccessful()) {
         String id = (String)task.getResult();
         // An empty id fails. On success the expected suffix is returned, not the full id: id
         // "abc123" with expectedId "123" yields "123".
         if (!TextUtils.isEmpty(id) && id.endsWith(expectedId)) {
            return expectedId;
         } else {
            throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
         }
      } else {
         throw new ExecutionException(task.getException());
      }
   }
}
