/*
 * GEN stand-in for m5
 */
package unnamed;

import android.content.Intent;

public class m5 {
    public int d;
    public Intent e;
}
