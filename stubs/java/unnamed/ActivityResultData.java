/*
 * Stand-in for androidx.activity's ActivityResult: the result code and data intent that a
 * started activity returned. The other names of it in the shipped build (ActivityOutcome, m5)
 * extend this class, and m5 is what the contracts hand out, so each name fits.
 */
package unnamed;

import android.content.Intent;

public class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
