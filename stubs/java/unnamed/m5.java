/*
 * Stand-in for androidx.activity's ActivityResult under its shipped short names: d is the
 * result code and e the data intent (see ActivityResultData).
 */
package unnamed;

import android.content.Intent;

public class m5 extends ActivityOutcome {
    public final int d;
    public final Intent e;

    public m5(int resultCode, Intent data) {
        super(resultCode, data);
        this.d = resultCode;
        this.e = data;
    }
}
