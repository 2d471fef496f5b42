/*
 * GEN stand-in for MenuPresenter2
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter2 {

    void attach(Context p0, Menu2 p1);

    boolean canHandle(Item p0);
}
