/*
 * Shows a page built in code (a sheet page, a status card) as the main screen's content, with
 * the same fade-in as the other screens.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class SheetPresenter {
    private SheetPresenter() {
    }

    public static void show(MainActivity activity, View page) {
        NavigationHelper.showContentView(activity, page);
    }
}
