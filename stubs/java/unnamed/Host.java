/*
 * Stands in for the Compose owner view passed to a composition's content body; it composes nothing.
 */
package unnamed;

import android.content.Context;

public class Host extends AndroidComposeView {
    public Host(Context context) {
        super(context);
    }
}
