/*
 * Runs one account-screen action chosen by the code passed at construction, and returns its result
 * as a Supplier. Codes 0 to 3 and 5 to 13 all return the activity's view-model state. Code 4
 * resolves the activity's dependencyKey through ServiceLocator, and the remaining codes drive the
 * screen and return UnitValue.INSTANCE. Code 18 carries the main flow: it clears old field errors,
 * reads and normalises the inputs and validates them all, then either sends a JSON request to a
 * save or brings the first field with an error into view. Most UI branches do nothing while the
 * activity reports that it is saving.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.VerificationActivity;

import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Each instance is bound to one activity and one fixed action code, so a separate task is created
 * for each action.
 */
public final class AccountActionTask implements Supplier {
    /**
     * Selects the branch in execute; 0 to 20 have their own cases, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int action;
    public final AccountActivity activity;

    public AccountActionTask(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * All branches run inside one try, so checked exceptions such as JSONException from
     * JSONObject.put in the save branch leave execute unchanged through sneakyThrow and are not
     * wrapped.
     */
    @Override
    public final Object execute() {
        try {
            Object result;
            switch (this.action) {
                case 0:
                    result = this.activity.getViewModel().state;
                    break;
                case 1:
                    result = this.activity.getViewModel().state;
                    break;
                case 2:
                    result = this.activity.getViewModel().state;
                    break;
                case 3:
                    result = this.activity.getViewModel().state;
                    break;
                case 4:
                    // Unlike the cases around it, this one does not touch the view model; the
                    // result is whatever the locator returns for the key.
                    result = ServiceLocator.getInstance().resolve(this.activity.dependencyKey);
                    break;
                case 5:
                    result = this.activity.getViewModel().state;
                    break;
                case 6:
                    result = this.activity.getViewModel().state;
                    break;
                case 7:
                    result = this.activity.getViewModel().state;
                    break;
                case 8:
                    result = this.activity.getViewModel().state;
                    break;
                case 9:
                    result = this.activity.getViewModel().state;
                    break;
                case 10:
                    result = this.activity.getViewModel().state;
                    break;
                case 11:
                    result = this.activity.getViewModel().state;
                    break;
                case 12:
                    result = this.activity.getViewModel().state;
                    break;
                case 13:
                    result = this.activity.getViewModel().state;
                    break;
                case 14:
                    AccountLoader.loadAccountScreen(this.activity);
                    result = UnitValue.INSTANCE;
                    break;
                case 15:
                    ActivityUtils.updateDirtyFlag(this.activity);
                    result = UnitValue.INSTANCE;
                    break;
                case 16:
                    AccountActivity accountActivity = this.activity;
                    // Picking is skipped while a save is running, so the selected avatar cannot
                    // change under a request in progress.
                    if (!accountActivity.isSaving()) {
                        accountActivity.pickImageLauncher.launch(AppHelpers2.createPickVisualMediaRequest(PickerType.IMAGE));
                    }
                    result = UnitValue.INSTANCE;
                    break;
                case 17:
                    AccountActivity activity = this.activity;
                    if (!activity.isSaving()) {
                        // The positive button passes control to AccountDialogClickListener with
                        // action 0; the negative button has no listener of its own.
                        AlertBuilder alertBuilder = new AlertBuilder(activity);
                        ((s6) alertBuilder.params).title = "\u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644";
                        ((s6) alertBuilder.params).message = "\u062a\u0635\u0648\u06cc\u0631 \u0627\u0632 \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f \u062d\u0630\u0641 \u0646\u0647\u0627\u06cc\u06cc \u0628\u0639\u062f \u0627\u0632 \u0632\u062f\u0646 \u00ab\u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u00bb \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f.";
                        alertBuilder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null);
                        alertBuilder.setPositiveButton("\u062d\u0630\u0641", new AccountDialogClickListener(activity, 0));
                        alertBuilder.show();
                    }
                    result = UnitValue.INSTANCE;
                    break;
                case 18:
                    // Validate the profile form and, if valid, save it.
                    AccountActivity activity2 = this.activity;
                    if (!activity2.isSaving()) {
                        // firstLayout, lastLayout and nationalLayout are checked for null before
                        // each use. throwNotInitialized reports the missing field, and the
                        // following throw null ends the branch with a NullPointerException should
                        // that call return.
                        CancelAction cancelAction = activity2.firstLayout;
                        if (cancelAction == null) {
                            ObjectUtils.throwNotInitialized("firstLayout");
                            throw null;
                        }
                        // Every error display is reset before validation, so only failures from
                        // this pass stay visible and the error scan in the invalid branch cannot
                        // pick up a stale message.
                        cancelAction.setError(null);
                        CancelAction cancelAction2 = activity2.lastLayout;
                        if (cancelAction2 == null) {
                            ObjectUtils.throwNotInitialized("lastLayout");
                            throw null;
                        }
                        cancelAction2.setError(null);
                        activity2.getEmailLayout().setError(null);
                        CancelAction cancelAction3 = activity2.nationalLayout;
                        if (cancelAction3 == null) {
                            ObjectUtils.throwNotInitialized("nationalLayout");
                            throw null;
                        }
                        cancelAction3.setError(null);
                        activity2.getCityLayout().setError(null);
                        activity2.getBirthdateInfoText().setText("");
                        Editable firstNameText = activity2.getFirstNameInput().getText();
                        String firstName = StringUtils.trim(firstNameText != null ? firstNameText.toString() : "").toString();
                        Editable lastNameText = activity2.getLastNameInput().getText();
                        String lastName = StringUtils.trim(lastNameText != null ? lastNameText.toString() : "").toString();
                        Editable emailText = activity2.getEmailInput().getText();
                        String email = StringUtils.trim(emailText != null ? emailText.toString() : "").toString();
                        Editable nationalCodeText = activity2.getNationalCodeInput().getText();
                        // Digits pass through toEnglishDigits before trimming and validation, so
                        // the national code is checked and sent in a single digit form.
                        String nationalCodeInput = StringUtils.trim(AppHelper.toEnglishDigits(nationalCodeText != null ? nationalCodeText.toString() : "")).toString();
                        String nationalCode;
                        // nationalCode becomes the validator's result, or the empty string when
                        // the input is blank or validateNationalId returns null; the later check
                        // tells these two empty cases apart by looking at the raw input.
                        if (StringUtils.isBlank(nationalCodeInput) || (nationalCode = AppHelper.validateNationalId(nationalCodeInput)) == null) {
                            nationalCode = "";
                        }
                        int selectedCityId = activity2.getSelectedCityId();
                        JSONObject profile = activity2.profileJson;
                        int cityId;
                        if (profile != null) {
                            cityId = ActivityUtils.getCityIdForProfile(activity2, profile);
                        } else {
                            cityId = 0;
                        }
                        // Keep the profile's city unless the user picked a different one.
                        if (selectedCityId != ((Number) activity2.initialCityIdDelegate.getValue(AccountActivity.delegatedProperties[6], activity2)).intValue() || cityId <= 0) {
                            cityId = selectedCityId;
                        }
                        Object selectedItem = activity2.getGenderInput().getSelectedItem();
                        // A gender comes only from a CategoryItem with non-null data, looked
                        // up under the keys value and id. Any other item yields an empty string,
                        // which later leaves gender out of the request.
                        CategoryItem genderItem = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
                        JSONObject genderData;
                        String gender;
                        if (genderItem != null && (genderData = genderItem.data) != null) {
                            gender = JsonUtils2.optString(genderData, new String[]{"value", "id"}, "");
                        } else {
                            gender = null;
                        }
                        if (gender == null) {
                            gender = "";
                        }
                        // Validation keeps going after a failure, so every bad field shows its
                        // error in the same pass.
                        boolean valid = true;
                        // Length is measured after trimming, so one letter surrounded by spaces
                        // counts as a single character and fails.
                        if (firstName.length() < 2) {
                            CancelAction cancelAction4 = activity2.firstLayout;
                            if (cancelAction4 == null) {
                                ObjectUtils.throwNotInitialized("firstLayout");
                                throw null;
                            }
                            cancelAction4.setError("\u0646\u0627\u0645 \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u062f\u0648 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f.");
                            valid = false;
                        }
                        if (lastName.length() < 2) {
                            CancelAction cancelAction5 = activity2.lastLayout;
                            if (cancelAction5 == null) {
                                ObjectUtils.throwNotInitialized("lastLayout");
                                throw null;
                            }
                            cancelAction5.setError("\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u062f\u0648 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f.");
                            valid = false;
                        }
                        JSONObject profile2 = activity2.profileJson;
                        String profileEmailValue;
                        if (profile2 != null) {
                            profileEmailValue = JsonUtils2.optString(profile2, new String[]{"email"}, "");
                        } else {
                            profileEmailValue = null;
                        }
                        String profileEmail = StringUtils.trim(profileEmailValue == null ? "" : profileEmailValue).toString();
                        // An empty field is rejected only when the profile already has an email;
                        // when both are blank nothing is checked and an empty email is passed on.
                        if (StringUtils.isBlank(email) && !StringUtils.isBlank(profileEmail)) {
                            activity2.getEmailLayout().setError("\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0627\u06cc\u0645\u06cc\u0644\u060c \u06cc\u06a9 \u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                            valid = false;
                        } else if (!StringUtils.isBlank(email)) {
                            String trimmedEmail = StringUtils.trim(email).toString();
                            int length = trimmedEmail.length();
                            // The accepted length is 3 to 100 characters inclusive, with at least
                            // one '@'. For example, a@b passes, and no further structure is
                            // checked.
                            boolean emailValid = 3 <= length && length < 101 && StringUtils.contains(trimmedEmail, '@');
                            // Line breaks and other control characters make the address invalid.
                            for (int index = 0; emailValid && index < trimmedEmail.length(); index++) {
                                char charAt = trimmedEmail.charAt(index);
                                if (charAt == '\r' || charAt == '\n' || Character.isISOControl(charAt)) {
                                    emailValid = false;
                                }
                            }
                            if (!emailValid) {
                                activity2.getEmailLayout().setError("\u0627\u06cc\u0645\u06cc\u0644 \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                                valid = false;
                            }
                        }
                        // A blank national code is allowed; only non-blank input that failed
                        // validation is an error.
                        if (!StringUtils.isBlank(nationalCodeInput) && StringUtils.isBlank(nationalCode)) {
                            CancelAction cancelAction6 = activity2.nationalLayout;
                            if (cancelAction6 == null) {
                                ObjectUtils.throwNotInitialized("nationalLayout");
                                throw null;
                            }
                            cancelAction6.setError("\u06a9\u062f \u0645\u0644\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                            valid = false;
                        }
                        // The city check uses the picker's value, not cityId, so a city must be
                        // selected even when the profile already carries one.
                        if (selectedCityId <= 0) {
                            activity2.getCityLayout().setError("\u0634\u0647\u0631 \u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                            valid = false;
                        }
                        // The birthdate error goes to the info text and not to a layout, so it is
                        // not part of the scroll-to-error list below.
                        String birthdateOrNull = activity2.getBirthdateOrNull();
                        if (birthdateOrNull != null && !StringUtils.isBlank(birthdateOrNull)) {
                            String birthdateOrNull2 = activity2.getBirthdateOrNull();
                            String birthdate = birthdateOrNull2 != null ? birthdateOrNull2 : "";
                            Calendar instance = Calendar.getInstance();
                            int year = instance.get(1);
                            // Calendar.MONTH counts from zero, hence the +1; fields 1 and 5 are
                            // Calendar.YEAR and Calendar.DAY_OF_MONTH.
                            int month = instance.get(2) + 1;
                            int day = instance.get(5);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(StringUtils.padStart(String.valueOf(year), 4));
                            stringBuilder.append('-');
                            stringBuilder.append(StringUtils.padStart(String.valueOf(month), 2));
                            stringBuilder.append('-');
                            stringBuilder.append(StringUtils.padStart(String.valueOf(day), 2));
                            // Today is built as padded year-month-day text and compared as a
                            // string, so the order is chronological only when the birthdate uses
                            // the same fixed-width layout; a birthdate later than today is
                            // rejected.
                            if (birthdate.compareTo(stringBuilder.toString()) > 0) {
                                activity2.getBirthdateInfoText().setText("\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u062f\u0631 \u0622\u06cc\u0646\u062f\u0647 \u0628\u0627\u0634\u062f.");
                                valid = false;
                            }
                        }
                        if (valid) {
                            // city_id takes the resolved cityId. gender, birthdate and
                            // national_code are added only when non-blank, and the email is not
                            // put here but passed separately to both save calls.
                            JSONObject request = new JSONObject().put("first_name", firstName).put("last_name", lastName).put("city_id", cityId);
                            if (!StringUtils.isBlank(gender)) {
                                request.put("gender", gender);
                            }
                            String birthdateOrNull3 = activity2.getBirthdateOrNull();
                            if (birthdateOrNull3 != null && !StringUtils.isBlank(birthdateOrNull3)) {
                                request.put("birthdate", birthdateOrNull3);
                            }
                            if (!StringUtils.isBlank(nationalCode)) {
                                request.put("national_code", nationalCode);
                            }
                            // The saving flag, the disabled button and the progress texts are all
                            // set before any work starts, so the button cannot start a second save
                            // while this one runs.
                            activity2.savingDelegate.setValue(AccountActivity.delegatedProperties[11], Boolean.TRUE);
                            activity2.getSaveButton().setEnabled(false);
                            activity2.getSaveButton().setText("\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647\u2026");
                            activity2.getBirthdateInfoText().setTextColor(Colors.STATUS_NEUTRAL);
                            activity2.getBirthdateInfoText().setText("\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u2026");
                            // Each save takes the next value of the activity's counter as its id,
                            // and that id travels with the request into both save paths.
                            long requestId = ((AtomicLong) activity2.saveRequestCounter.value).incrementAndGet();
                            Uri selectedAvatar = activity2.getSelectedAvatar();
                            // A newly picked image overrides a pending delete, so deleteAvatar is
                            // true only when a delete is pending and no image is selected.
                            boolean deleteAvatar = activity2.isAvatarDeletePending() && selectedAvatar == null;
                            // Without a new image, saveAccountInfo is called at once on this
                            // thread; with one, the work moves to the executor through
                            // AvatarUploadTask with the same arguments.
                            if (selectedAvatar == null) {
                                AccountSaveFlow.saveAccountInfo(requestId, null, activity2, email, request, deleteAvatar);
                            } else {
                                activity2.getBirthdateInfoText().setText("\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u062a\u0635\u0648\u06cc\u0631\u2026");
                                activity2.executor.execute(new AvatarUploadTask(activity2, selectedAvatar, requestId, request, email, deleteAvatar));
                            }
                        } else {
                            CancelAction firstLayout = activity2.firstLayout;
                            if (firstLayout == null) {
                                ObjectUtils.throwNotInitialized("firstLayout");
                                throw null;
                            }
                            CancelAction lastLayout = activity2.lastLayout;
                            if (lastLayout == null) {
                                ObjectUtils.throwNotInitialized("lastLayout");
                                throw null;
                            }
                            CancelAction emailLayout = activity2.getEmailLayout();
                            CancelAction nationalLayout = activity2.nationalLayout;
                            if (nationalLayout == null) {
                                ObjectUtils.throwNotInitialized("nationalLayout");
                                throw null;
                            }
                            // Bring the first field that shows an error into view.
                            Iterator iterator = CollectionUtils.listOf(new CancelAction[]{firstLayout, lastLayout, emailLayout, nationalLayout, activity2.getCityLayout()}).iterator();
                            CancelAction firstError = null;
                            while (iterator.hasNext()) {
                                CancelAction layout = (CancelAction) iterator.next();
                                CharSequence error = layout.getError();
                                if (error != null && !StringUtils.isBlank(error)) {
                                    firstError = layout;
                                    break;
                                }
                            }
                            if (firstError != null) {
                                // ErrorFocusRunnable is handed to the layout's post method instead
                                // of running here. When no layout holds an error, nothing is
                                // posted, which happens when only the birthdate failed.
                                firstError.post(new ErrorFocusRunnable(firstError, 0));
                            }
                        }
                    }
                    result = UnitValue.INSTANCE;
                    break;
                case 19:
                    AccountActivity activity3 = this.activity;
                    if (!activity3.isSaving()) {
                        // Like the other picker and delete actions, this does nothing during a
                        // save.
                        ActivityHelper.openPicker(activity3);
                    }
                    result = UnitValue.INSTANCE;
                    break;
                case 20:
                    AccountActivity activity4 = this.activity;
                    // The dialog is created and shown with a loading message before the request is
                    // sent, and ActionDispatcher receives it together with the activity and the
                    // request id.
                    AlertBuilder alertBuilder2 = new AlertBuilder(activity4);
                    ((s6) alertBuilder2.params).title = "\u062e\u0644\u0627\u0635\u0647 \u062f\u0627\u062f\u0647\u200c\u0647\u0627\u06cc \u062d\u0633\u0627\u0628";
                    ((s6) alertBuilder2.params).message = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026";
                    alertBuilder2.setPositiveButton("\u0628\u0633\u062a\u0646", null);
                    Dialog dialog = alertBuilder2.create();
                    dialog.show();
                    // Each opening of the summary takes a fresh, increasing id from
                    // summaryRequestCounter.
                    long incrementAndGet = ((AtomicLong) activity4.summaryRequestCounter.value).incrementAndGet();
                    ApiClient2 session = activity4.getSession();
                    ActionDispatcher callback = new ActionDispatcher(activity4, incrementAndGet, dialog, 0);
                    session.http.get("/v1/me/data-summary", RequestMode.DEFAULT, true, callback);
                    result = UnitValue.INSTANCE;
                    break;
                default:
                    AccountActivity activity5 = this.activity;
                    // Verification opens only when there are no unsaved edits and no save running;
                    // otherwise a toast is shown and nothing is launched.
                    if (!activity5.isDirty() && !activity5.isSaving()) {
                        activity5.verificationLauncher.launch(new Intent(activity5, VerificationActivity.class));
                        result = UnitValue.INSTANCE;
                        break;
                    }
                    ActivityUtils.showToast(activity5, "\u0627\u0628\u062a\u062f\u0627 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc\u062f.");
                    result = UnitValue.INSTANCE;
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it is there only to
            // satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // without a wrapping exception.
        throw (T) thrown;
    }
}
