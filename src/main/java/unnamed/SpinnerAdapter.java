/*
 * Spinner adapter for the village choices of the place-report form: the same
 * adapter as OptionSpinnerAdapter (each item shown by its text, in the app's spinner row style).
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SpinnerAdapter extends OptionSpinnerAdapter {
    public SpinnerAdapter(Context context, List items, int kind) {
        super(context, items, kind);
    }
}
