/*
 * Stand-in for Material's MaterialCardView under the name that some callers use (see cb1,
 * which does the work).
 */
package unnamed;

import android.content.Context;

public class TabCard extends AppCardView {
    public TabCard(Context context) {
        super(context);
    }
}
