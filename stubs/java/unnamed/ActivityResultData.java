/*
 * GEN stand-in for ActivityResultData
 */
package unnamed;

import android.content.Intent;

public class ActivityResultData {
    public Intent data;
    public int resultCode;
}
