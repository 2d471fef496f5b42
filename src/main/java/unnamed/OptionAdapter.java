/*
 * Spinner adapter of the banner maker's template and relation choices (kind 0); the same look as
 * LabelAdapter.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class OptionAdapter extends LabelAdapter {
    public OptionAdapter(Context context, List items, int kind) {
        super(context, items, kind);
    }
}
