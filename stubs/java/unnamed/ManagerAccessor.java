/*
 * Plain stand-in: replaces androidx.activity ImmLeaksCleaner cleaner base class (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ManagerAccessor {

    public boolean clearServed(InputMethodManager p0) {
        return false;
    }

    public Object getServedObject(InputMethodManager p0) {
        return null;
    }

    public View getServedView(InputMethodManager p0) {
        return null;
    }
}
