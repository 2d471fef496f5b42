/*
 * The account screen's row, text and button actions, chosen by kind: 0 an edit of a text field
 * (recomputes the dirty flag and the save button); 1, 6, 7, 8 a tap on the first name, last name,
 * email or national code row and 2 on the gender row (switch to edit mode and bring up that
 * editor); 3 a tap on the residence row (edit mode and the city picker); 4 cancelling the edit
 * (asks first when there are unsaved changes); 5 the account deletion button (reason and request).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import ir.syromex.app.AccountActivity;
import ir.syromex.app.ResidenceCityPickerActivity;

public final class AccountCallback implements ActionSupplier {
    public final AccountActivity activity;
    public final int kind;

    public AccountCallback(AccountActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AccountActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Seeding the fields during a rebuild is not an edit.
                if (!activity.isRebuilding) {
                    ActivityUtils.updateDirtyFlag(activity);
                    AccountUi.refreshState(activity);
                }
                break;
            case 1:
                if (enterEdit(activity)) focus(activity, activity.firstInput);
                break;
            case 6:
                if (enterEdit(activity)) focus(activity, activity.lastInput);
                break;
            case 7:
                if (enterEdit(activity)) focus(activity, activity.emailInput);
                break;
            case 8:
                if (enterEdit(activity)) focus(activity, activity.nationalInput);
                break;
            case 2:
                if (enterEdit(activity) && activity.genderSpinner != null) {
                    activity.genderSpinner.requestFocus();
                    activity.genderSpinner.performClick();
                }
                break;
            case 3:
                if (enterEdit(activity)) {
                    activity.getCityPickerLauncher().launch(new Intent(activity, ResidenceCityPickerActivity.class)
                            .putExtra("selected_city_id", activity.getResidenceCityId()));
                }
                break;
            case 4:
                AppUiHelper.confirmDiscardAccount(activity);
                break;
            default:
                // No request is known to be pending yet: ask for a reason and file a new one.
                new AccountActionListener(activity, 4).onClick(null);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Shows every row's editor instead of its value, and the edit-only sections; false while loading or saving. */
    private static boolean enterEdit(AccountActivity activity) {
        if (activity.isSaving() || activity.isLoading()) {
            return false;
        }
        activity.setEditMode(true);
        for (FieldRow row : activity.fieldRows) {
            row.value.setVisibility(View.GONE);
            row.editor.setVisibility(View.VISIBLE);
        }
        for (View section : activity.editOnlySections) {
            section.setVisibility(View.VISIBLE);
        }
        AccountUi.refreshState(activity);
        return true;
    }

    /** Focuses the input with the caret after its text and opens the keyboard for it. */
    private static void focus(AccountActivity activity, EditText input) {
        if (input == null || !input.requestFocus()) {
            return;
        }
        input.setSelection(input.length());
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
