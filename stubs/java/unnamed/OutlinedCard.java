/*
 * Stand-in for Material's MaterialCardView under the name that some callers use (see cb1,
 * which does the work).
 */
package unnamed;

import android.content.Context;

public class OutlinedCard extends TabCard {
    public OutlinedCard(Context context) {
        super(context);
    }
}
