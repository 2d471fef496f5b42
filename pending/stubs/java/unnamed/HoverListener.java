/*
 * GEN stand-in for HoverListener
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

public interface HoverListener {

    BaseListPopup createPopup(Context p0, boolean p1);

    void onItemClick(Menu2 p0, MenuItem p1);

    void onItemHover(Menu2 p0, Item p1);

    void onItemHoverEnter(Menu2 p0, Item p1);

    void onItemHoverExit(Menu2 p0, Item p1);
}
