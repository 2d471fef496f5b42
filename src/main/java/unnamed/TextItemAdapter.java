/*
 * Spinner adapter for the department entries of the ticket form (a placeholder while they load): the same
 * adapter as OptionSpinnerAdapter (each item shown by its text, in the app's spinner row style).
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class TextItemAdapter extends OptionSpinnerAdapter {
    public TextItemAdapter(Context context, List items, int kind) {
        super(context, items, kind);
    }
}
