/*
 * Click listener of a clickable account row: marks the row as the active one (its highlighted
 * background), then runs the row's action, handing it the row's value view when it takes one (the
 * birthdate row's date picker). kind is the R8 merge tag of the original listener (0).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FieldRowClickListener implements View.OnClickListener {
    private final AccountActivity activity;
    private final ProfileField field;
    private final kotlin.Function<?> onClick;
    private final TextView valueView;
    public final int kind;

    public FieldRowClickListener(AccountActivity activity, ProfileField field, kotlin.Function<?> onClick, TextView valueView, int kind) {
        this.activity = activity;
        this.field = field;
        this.onClick = onClick;
        this.valueView = valueView;
        this.kind = kind;
    }

    @Override
    public void onClick(View row) {
        row.setActivated(true);
        if (onClick instanceof Function1) ((Function1) onClick).invoke(valueView); else ((Function0<?>) onClick).invoke();
    }
}
