/*
 * Refreshes the city toolbar when the UI preferences it shows change (chosen city, login).
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final CityToolbarView toolbar;

    public PreferenceChangeListener(CityToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        this.toolbar.post(new Runnable() {
            @Override
            public void run() {
                if (toolbar.isAttachedToWindow()) {
                    toolbar.updateToolbar();
                }
            }
        });
    }
}
