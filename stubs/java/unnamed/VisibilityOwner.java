/*
 * Plain stand-in: replaces Material TabView updating badge bounds on layout (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class VisibilityOwner {

    public void update(View p0) {
    }
}
