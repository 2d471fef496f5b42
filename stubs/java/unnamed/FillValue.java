/*
 * Plain stand-in: replaces ComplexColorCompat fill color; also GMS lifecycle helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.Map;

public class FillValue {
    public Map callbacks;
    public int color;
    public Object shader;
    public int state;

    public void onActivityResult(int p0, int p1, Intent p2) {
    }

    public void onCreate(Bundle p0) {
    }

    public void onSaveInstanceState(Bundle p0) {
    }

    public void register(LifecycleCallback p0) {
    }
}
