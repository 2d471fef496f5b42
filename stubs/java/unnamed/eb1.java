/*
 * Stand-in for Material's MaterialCardViewHelper: b (contentPadding) is the card's user
 * content padding, and l() (updateContentPadding) applies it as the card's padding.
 */
package unnamed;

import android.graphics.Rect;

public class eb1 {
    public final cb1 card;
    public final Rect b = new Rect();
    public final Rect contentPadding = b;

    public eb1(cb1 card) {
        this.card = card;
    }

    public void l() {
        card.setPadding(b.left, b.top, b.right, b.bottom);
    }

    public void updateContentPadding() {
        l();
    }
}
