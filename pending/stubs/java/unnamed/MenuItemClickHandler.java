/*
 * GEN stand-in for MenuItemClickHandler
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickHandler {

    DatabaseWrapper create(OpenHelperConfiguration p0);

    Object execute();

    void onComplete(ApiTask p0);

    void onMenuItemClick(MenuItem p0);

    void onResult(Object p0);

    Object then(ApiTask p0);
}
