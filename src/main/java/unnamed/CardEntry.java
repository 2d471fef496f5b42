/*
 * A card of a list that can be pressed and long-pressed (a PressableCard); on a long click its
 * pending press is ended before the card's action runs (see LongClickActionListener).
 */
package unnamed;

import android.content.Context;

public class CardEntry extends PressableCard {
    public CardEntry(Context context) {
        super(context);
    }
}
