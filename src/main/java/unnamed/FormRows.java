/*
 * Labelled rows of the digital obituary form: a label above a text field (AccountScreenKt.adTextField),
 * or above a spinner of choices (adOptionField); each returns the row and its input as a pair.
 */
package unnamed;

import android.content.Context;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

public final class FormRows {
    private FormRows() {
    }

    public static ValuePair createInputRow(Context context, String label, String hint, String value) {
        kotlin.Pair field = AccountScreenKt.adTextField((AdMakerActivity) context, label, hint, value == null ? "" : value);
        return new ValuePair(field.getFirst(), field.getSecond());
    }

    public static ValuePair createSpinnerRow(Context context, String label, List options, int selected, boolean highlighted) {
        kotlin.Pair field = AccountScreenKt.adOptionField((AdMakerActivity) context, label, options, selected, highlighted);
        return new ValuePair(field.getFirst(), field.getSecond());
    }
}
