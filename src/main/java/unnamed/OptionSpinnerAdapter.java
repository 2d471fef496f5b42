/*
 * Spinner adapter for the options of the app's pickers (date parts, villages, genders): each item is shown by its text, in the app's spinner row style.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class OptionSpinnerAdapter extends ArrayAdapter {
    public final int kind;

    public OptionSpinnerAdapter(Context context, List items, int kind) {
        super(context, 0, items);
        this.kind = kind;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return SpinnerRows.style(getContext(), convertView, getItem(position), false);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return SpinnerRows.style(getContext(), convertView, getItem(position), true);
    }
}
