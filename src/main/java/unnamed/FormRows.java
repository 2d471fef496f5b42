/*
 * Labelled rows of the digital obituary form: a label above a text field, or above a spinner of
 * choices; each returns the row and its input as a pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

public final class FormRows {
    private FormRows() {
    }

    private static LinearLayout row(Context context, String label) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        row.setPadding(0, DimenHelper.dpToPx(context, 6), 0, DimenHelper.dpToPx(context, 6));
        TextView title = new TextView(context);
        title.setText(label);
        title.setTextSize(13f);
        title.setTextColor(0xFF3A3A3A);
        title.setGravity(Gravity.RIGHT);
        row.addView(title, new LinearLayout.LayoutParams(-1, -2));
        return row;
    }

    private static GradientDrawable box(Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(DimenHelper.dpToPx(context, 10));
        background.setStroke(Math.max(1, DimenHelper.dpToPx(context, 1)), 0xFFD6D6D6);
        return background;
    }

    public static ValuePair createInputRow(Context context, String label, String hint, String value) {
        LinearLayout row = row(context, label);
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(value == null ? "" : value);
        input.setTextSize(14f);
        input.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        input.setBackground(box(context));
        int pad = DimenHelper.dpToPx(context, 10);
        input.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = DimenHelper.dpToPx(context, 4);
        row.addView(input, params);
        return new ValuePair(row, input);
    }

    public static ValuePair createSpinnerRow(Context context, String label, List options, int selected, boolean dense) {
        LinearLayout row = row(context, label);
        Spinner spinner = new Spinner(context);
        spinner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setBackground(box(context));
        // selected is the chosen item's id (CategoryItem options), else a position.
        for (int i = 0; i < options.size(); i++) {
            Object option = options.get(i);
            if (option instanceof CategoryItem ? ((CategoryItem) option).id == selected : i == selected) {
                spinner.setSelection(i);
                break;
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DimenHelper.dpToPx(context, 48));
        params.topMargin = DimenHelper.dpToPx(context, 4);
        row.addView(spinner, params);
        return new ValuePair(row, spinner);
    }
}
