/*
 * Stand-in for androidx.activity's ActivityResult under the name that some callers use (see
 * ActivityResultData).
 */
package unnamed;

import android.content.Intent;

public class ActivityOutcome extends ActivityResultData {
    public ActivityOutcome(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
