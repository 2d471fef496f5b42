/*
 * GEN stand-in for ActivityOutcome
 */
package unnamed;

import android.content.Intent;

public class ActivityOutcome {
    public Intent data;
    public int resultCode;
}
