/*
 * HAND stand-in for Material's MaterialCardViewHelper: b is the card's user content padding, and
 * l() applies it (as content padding of the card).
 */
package unnamed;

import android.graphics.Rect;

public class eb1 {
    public final cb1 card;
    public final Rect b = new Rect();

    public eb1(cb1 card) {
        this.card = card;
    }

    public void l() {
        card.setPadding(b.left, b.top, b.right, b.bottom);
    }
}
