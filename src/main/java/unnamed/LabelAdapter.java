/*
 * Spinner adapter of the banner maker (kind 0): shows each entry's label (its text) right to
 * left in the app's text style, in the closed spinner and in its drop-down.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class LabelAdapter extends ArrayAdapter<Object> {
    public final int kind;

    public LabelAdapter(Context context, List items, int kind) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.kind = kind;
    }

    static View style(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            text.setTextDirection(View.TEXT_DIRECTION_RTL);
            text.setTextSize(14f);
            text.setTextColor(0xFF212121);
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return style(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return style(super.getDropDownView(position, convertView, parent));
    }
}
