/*
 * Selection listener of the deceased tabs: a selected tab gets the selected look and runs its
 * action (onFirst for the first tab, onSecond for the second); an unselected tab gets the plain
 * look again.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class DeceasedTabListener implements ue2.TabListener {
    private final ds0 onFirst;
    private final ds0 onSecond;
    private final MainActivity activity;

    public DeceasedTabListener(ds0 onFirst, ds0 onSecond, MainActivity activity) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(re2 tab) {
        AppUiHelper.styleDeceasedTab(activity, tab, true);
        (tab.b == 0 ? onFirst : onSecond).invoke();
    }

    @Override
    public void onTabUnselected(re2 tab) {
        AppUiHelper.styleDeceasedTab(activity, tab, false);
    }

    @Override
    public void onTabReselected(re2 tab) {
    }
}
