/*
 * Clicks on the city toolbar: the back button (kind 0) asks for "profile-back", the city chip
 * (kind 1) for "city", both through the toolbar's navigation handler.
 */
package unnamed;

import android.view.View;

public final class CityToolbarClickHandler implements View.OnClickListener, kotlin.jvm.functions.Function1<Object, Object> {
    public final CityToolbarView toolbar;
    public final int kind;

    public CityToolbarClickHandler(CityToolbarView toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.toolbar.navListener.invoke(this.kind == 0 ? "profile-back" : "city");
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke(view);
    }
}
