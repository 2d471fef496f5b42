/*
 * The main screen's toolbar menu host: the navigator its menu items open screens through.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class MenuHost {
    public final Navigator navigator;

    public MenuHost(MainActivity activity) {
        this.navigator = new Navigator(activity);
    }
}
