/*
 * Replaces AppCompat's ActionMenuView.OnMenuItemClickListener (renamed library code): told when an
 * item of the action menu is clicked; true when it handled the click.
 */
package unnamed;

import android.view.MenuItem;

public interface f5 {
    boolean onMenuItemClick(MenuItem item);
}
