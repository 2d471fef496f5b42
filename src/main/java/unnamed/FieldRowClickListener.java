/*
 * Click listener of a clickable account row: marks the row as the active one (its highlighted
 * background), then runs the row's action. kind is the R8 merge tag of the original listener (0).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import kotlin.jvm.functions.Function0;

public final class FieldRowClickListener implements View.OnClickListener {
    private final AccountActivity activity;
    private final ProfileField field;
    private final Function0<?> onClick;
    private final TextView valueView;
    public final int kind;

    public FieldRowClickListener(AccountActivity activity, ProfileField field, Function0<?> onClick, TextView valueView, int kind) {
        this.activity = activity;
        this.field = field;
        this.onClick = onClick;
        this.valueView = valueView;
        this.kind = kind;
    }

    @Override
    public void onClick(View row) {
        row.setActivated(true);
        onClick.invoke();
    }
}
