/*
 * Spinner adapter for the support departments of the ticket form: the same
 * adapter as OptionSpinnerAdapter (each item shown by its text, in the app's spinner row style).
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class LabelSpinnerAdapter extends OptionSpinnerAdapter {
    public LabelSpinnerAdapter(Context context, List items, int kind) {
        super(context, items, kind);
    }
}
