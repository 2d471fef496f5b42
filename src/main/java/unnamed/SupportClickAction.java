/*
 * The click and the ds0 method a() run one body, so a tap and a direct a() call both open the
 * contact route; onClick ignores kind.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

/** "Contact support" (kind 3): opens the contact page. */
public final class SupportClickAction implements ds0, View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public SupportClickAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTACT, null, null, 6));
        return UnitValue.INSTANCE;
    }
}
