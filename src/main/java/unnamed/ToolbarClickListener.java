package unnamed;

import android.view.View;

/**
 * Clicks in the city toolbar, handed to the toolbar's navigation listener as action names:
 * kind 2 is the app logo, which leads back to the home screen ("home").
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final CityToolbarView toolbar;
    public final int kind;

    public ToolbarClickListener(CityToolbarView toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2 && toolbar.navListener != null) {
            toolbar.navListener.invoke("home");
        }
    }
}
