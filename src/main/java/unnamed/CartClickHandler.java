/*
 * Opens the cart (kind 8: "view cart" on the order page).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class CartClickHandler implements ActionSupplier {
    public final MainActivity activity;
    public final int kind;

    public CartClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Builds a fresh cart route on every invoke and returns Unit, since ActionSupplier callers
        // expect a value.
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CART, null, null, 6));
        return kotlin.Unit.INSTANCE;
    }
}
