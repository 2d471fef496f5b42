/*
 * GEN stand-in for ResultCallback4
 */
package unnamed;

import android.view.MenuItem;

public interface ResultCallback4 {

    void onEvent(Object p0);

    void onMenuItemClick(MenuItem p0);

    void onResult(Object p0);
}
