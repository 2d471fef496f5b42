/*
 * Plain stand-in: replaces appcompat MenuPresenter interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter2 {

    void attach(Context p0, Menu2 p1);

    boolean canHandle(Item p0);
}
