/*
 * One click listener serves several unrelated buttons: actionType picks a branch, and the three
 * payload fields carry that branch's objects, which are cast on each click. The branches cover a
 * debounced tap, reloading an account and posting an editor-layout task, an account-deletion
 * confirmation, dismissing an overlay before passing a value on, and a grave-location prompt or
 * map dialog built from a profile's JSON. The rest store a chosen template and re-render, run an
 * onboarding action with error reporting, and toggle the invitation-code field. Payloads that
 * don't match a branch's casts throw ClassCastException on click.
 */
package unnamed;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.ProfileCompletionActivity;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own cases; any other value falls to the invitation-toggle branch.
     */
    public final int actionType;
    /**
     * Payloads are typed per branch; for example, branch 3 expects a MainActivity, a Callback and
     * a String in first, second and third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        Object firstValue = this.first;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (this.actionType) {
            case 0:
                qx1 longRef = (qx1) firstValue;
                cb1 cardView = (cb1) secondValue;
                ActionSupplier actionSupplier = (ActionSupplier) thirdValue;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Taps less than 450 ms after the last accepted one are dropped, and only accepted
                // taps refresh the stored time. Steady taps every 300 ms are accepted at 0, 600
                // and 1200 ms, so every other tap fires.
                if (elapsedRealtime - longRef.d >= 450) {
                    longRef.d = elapsedRealtime;
                    cardView.performHapticFeedback(1);
                    actionSupplier.get();
                    return;
                }
                return;
            case 1:
                AccountActivity accountActivity = (AccountActivity) firstValue;
                LinearLayout linearLayout = (LinearLayout) secondValue;
                LinearLayout secondLayout = (LinearLayout) thirdValue;
                // The account is reloaded first. The two layouts then go to a task posted on the
                // scroll view, so that task runs on a later UI-thread pass rather than inside this
                // click.
                AccountScreenActions.reloadAccount(accountActivity);
                if (accountActivity.showingAccountEditor) {
                    View accountScroll = accountActivity.scrollView;
                    // With the scroll view unset, this click cannot return normally.
                    if (accountScroll == null) {
                        i21.b0("accountScroll");
                        throw null;
                    }
                    accountScroll.post(new TaskRunnable3(accountActivity, linearLayout, secondLayout, 0));
                    return;
                }
                return;
            case 2:
                AccountActivity activity = (AccountActivity) firstValue;
                TextView labelView = (TextView) secondValue;
                ActionButton actionButton = (ActionButton) thirdValue;
                // The negative button gets no listener; the positive one hands the activity, the
                // button and the label to AccountDeleteListener.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                ((s6) builder.params).d = "لغو درخواست حذف حساب";
                ((s6) builder.params).f = "درخواست حذف حساب لغو شود؟";
                builder.setNegativeButton("انصراف", null);
                builder.setPositiveButton("لغو درخواست", new AccountDeleteListener(activity, actionButton, labelView, 0));
                builder.show();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) firstValue;
                Callback callback = (Callback) secondValue;
                String value = (String) thirdValue;
                // The overlay is dismissed before the callback runs, so the callback sees the
                // activity without it.
                KotlinWrapper.dismissOverlayNow(mainActivity);
                callback.onValue(value);
                return;
            case 4:
                MainActivity hostActivity = (MainActivity) firstValue;
                String profileId = (String) secondValue;
                ButtonHolder buttonHolder = (ButtonHolder) thirdValue;
                // getClass() serves as a null check: a missing data object or profileId throws
                // NullPointerException before any view is built.
                Object data = buttonHolder.value;
                data.getClass();
                JSONObject profile = (JSONObject) data;
                profileId.getClass();
                // A profile without the has_location key gets a prompt dialog instead of the map
                // dialog.
                if (!JsonUtils.hasKey(profile, "has_location")) {
                    LinearLayout promptLayout = UiFactory.createPaddedColumn(hostActivity, 22);
                    UiFactory.addViewWithSpacing(promptLayout, UiFactory.createIcon(2131165504, 64, hostActivity, "مزار"), 0, 12, 22, 4);
                    UiFactory.addViewWithSpacing(promptLayout, UiFactory.createHeading(hostActivity, "آیا محل دقیق مزار این متوفی را می‌دانید؟", 14.0f, -14660029, true), 0, 0, 20, 12);
                    UiFactory.addViewWithSpacing(promptLayout, UiFactory.createCaption(hostActivity, "اگر از بستگان یا آشنایان متوفی هستید و محل دقیق مزار ایشان را می‌دانید، می‌توانید آن را ثبت کنید تا سایر بازدیدکنندگان نیز بتوانند به‌راحتی مزار را پیدا کنند.", 15.0f, 0, 24), 0, 0, 22, 12);
                    AlertDialogBuilder promptBuilder = new AlertDialogBuilder(hostActivity);
                    ((s6) promptBuilder.params).r = promptLayout;
                    // The dialog is created before its two buttons are added so that both button
                    // listeners can be given it.
                    Dialog promptDialog = promptBuilder.create();
                    UiFactory.addViewWithSpacing(promptLayout, UiFactory.createButton(hostActivity, "ثبت لوکیشن", true, new RegisterClickListener(promptDialog, hostActivity, profileId, profile, 0)), 42, 0, 10, 8);
                    UiFactory.addViewWithSpacing(promptLayout, UiFactory.createButtonDefault(4, new TaskRunner(4, promptDialog), hostActivity, "بعداً"), 40, 0, 10, 8);
                    promptDialog.show();
                    Window window = promptDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(UiFactory.createBorderDrawableDefault(hostActivity, -1, 22, 8));
                        return;
                    }
                    return;
                }
                // Handed, together with the map dialog, to the correction-request button below.
                ActivityActionTask activityActionTask = new ActivityActionTask(hostActivity, profileId, profile, 4);
                JSONObject burial = profile.optJSONObject("burial");
                if (burial == null) {
                    // A missing burial object becomes an empty one, so every later field lookup
                    // falls back to its default.
                    burial = new JSONObject();
                }
                JSONObject navigation = burial.optJSONObject("navigation");
                Dialog dialog = new Dialog(hostActivity);
                LinearLayout rootLayout = UiFactory.createPaddedColumn(hostActivity, 0);
                rootLayout.setBackgroundColor(-526339);
                UiHelper.applyLayoutDefaults(rootLayout, true, 2);
                rootLayout.setTag("profile-grave-map");
                LinearLayout contentLayout = UiFactory.createPaddedColumn(hostActivity, 16);
                TextView titleView = UiFactory.createHeading(hostActivity, "موقعیت مزار", 19.0f, -14660029, true);
                titleView.setGravity(17);
                UiFactory.addViewWithSpacing(contentLayout, titleView, 0, 10, 18, 4);
                CeremonyMapView ceremonyMapView = new CeremonyMapView(hostActivity, new MapOptions(8), 4);
                UiFactory.addViewWithSpacing(contentLayout, ceremonyMapView, 370, 0, 15, 8);
                // Without a navigation object, the map gets no location, the notice chip is
                // skipped and no routing button is added.
                if (navigation != null) {
                    ceremonyMapView.setLocation(navigation.optDouble("latitude"), navigation.optDouble("longitude"), true);
                }
                // A navigation target equal to cemetery adds a notice chip above the burial
                // details.
                if (i21.b(navigation != null ? JsonUtils.optStringFromKeys(navigation, new String[]{"target"}, "") : null, "cemetery")) {
                    UiFactory.addViewWithSpacing(contentLayout, UiFactory.createChip(hostActivity, "موقعیت دقیق مزار هنوز ثبت نشده است؛ موقعیت آرامستان نمایش داده می‌شود."), 0, 0, 12, 12);
                }
                UiFactory.addViewWithSpacing(contentLayout, UiFactory.createHeading(hostActivity, JsonUtils.optStringFromKeys(burial, new String[]{"location_name"}, ""), 15.0f, -14660029, true), 0, 0, 10, 12);
                UiFactory.addViewWithSpacing(contentLayout, UiFactory.createCaption(hostActivity, JsonUtils.optStringFromKeys(burial, new String[]{"location_address"}, ""), 12.0f, 0, 24), 0, 0, 12, 12);
                // Five burial fields are shown, each under its label, in the order the map's
                // entries iterate. Missing or empty values are skipped, and present values have
                // their digits converted by PersianInputUtils before display.
                Iterator iterator = CapacityUtils.mapOf(new CityItem("section_code", "قطعه"), new CityItem("block_code", "بلوک"), new CityItem("row_code", "ردیف"), new CityItem("grave_number", "شماره مزار"), new CityItem("grave_description", "توضیحات")).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    String label = (String) entry.getValue();
                    String fieldValue = JsonUtils.optStringFromKeys(burial, new String[]{key}, "");
                    if (StringUtils.isNullOrEmpty(fieldValue)) {
                        fieldValue = null;
                    }
                    if (fieldValue != null) {
                        UiFactory.addViewWithSpacing(contentLayout, UiFactory.createCaption(hostActivity, RegexUtils.joinLabel(label, ": ", PersianInputUtils.toPersianDigits(fieldValue)), 12.0f, 0, 24), 0, 0, 9, 12);
                    }
                }
                if (navigation != null) {
                    // The label depends on whether target is exactly grave; any other target,
                    // including cemetery, gets the second label.
                    UiFactory.addViewWithMargins(contentLayout, UiFactory.createButton(hostActivity, JsonUtils.optStringFromKeys(navigation, new String[]{"target"}, "").equals("grave") ? "مسیریابی تا مزار" : "مسیریابی تا آرامستان", true, new NavigationClickListener(hostActivity, navigation, 11)), 48, 12, 12);
                }
                UiFactory.addViewWithSpacing(contentLayout, UiFactory.createButtonDefault(4, new SwitchTask2(17, dialog, activityActionTask), hostActivity, "درخواست اصلاح اطلاعات مزار"), 44, 0, 12, 8);
                UiFactory.addViewWithSpacing(contentLayout, UiFactory.createButtonDefault(4, new LaterListener(dialog, 3), hostActivity, "بازگشت"), 40, 0, 20, 8);
                ScrollView scrollView = new ScrollView(hostActivity);
                scrollView.addView(contentLayout);
                rootLayout.addView(scrollView);
                // The same Listing is registered with the activity and passed to the dismiss
                // handler along with the map view.
                Listing listing = new Listing(dialog, ceremonyMapView, 1);
                hostActivity.d.a(listing);
                dialog.setContentView(rootLayout);
                dialog.setOnDismissListener(new DismissHandler(hostActivity, listing, ceremonyMapView, 2));
                dialog.show();
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.white);
                }
                Window layoutWindow = dialog.getWindow();
                if (layoutWindow != null) {
                    // -1 is MATCH_PARENT, so the map dialog's window fills its parent in both
                    // directions.
                    layoutWindow.setLayout(-1, -1);
                    return;
                }
                return;
            case 5:
                AdMakerActivity adMakerActivity = (AdMakerActivity) firstValue;
                DigitalObituaryController digitalObituaryController = (DigitalObituaryController) secondValue;
                JSONObject template = (JSONObject) thirdValue;
                SyromexUtils.collectStepOrLog(adMakerActivity);
                // A missing id or revision falls back to 0, and a template without a design object
                // also gets revision 0. State is saved before the screen is rendered again.
                digitalObituaryController.templateId = JsonUtils.optIntFromKeys(template, new String[]{"id"}, 0);
                JSONObject design = template.optJSONObject("design");
                digitalObituaryController.revision = design != null ? JsonUtils.optIntFromKeys(design, new String[]{"revision"}, 0) : 0;
                digitalObituaryController.saveState();
                AdMakerHelpers2.renderAdMaker(adMakerActivity);
                return;
            case 6:
                TextView textView = (TextView) firstValue;
                ActionSupplier action = (ActionSupplier) thirdValue;
                OnboardingActivity onboardingActivity = (OnboardingActivity) secondValue;
                textView.performHapticFeedback(1);
                Object result;
                // Any Throwable from the action, errors included, is wrapped into a result instead
                // of escaping the click. When ResultUtils.exceptionOrNull finds one, it is
                // reported to the onboarding activity under the text-action tag; a successful
                // result is ignored.
                try {
                    result = action.get();
                } catch (Throwable error) {
                    result = new xz1(error);
                }
                Throwable exception = ResultUtils.exceptionOrNull(result);
                if (exception != null) {
                    AppUtils2.showStartupError(onboardingActivity, exception, "text-action");
                    return;
                }
                return;
            default:
                ProfileCompletionActivity profileCompletionActivity = (ProfileCompletionActivity) firstValue;
                CityItem cityItem = (CityItem) secondValue;
                TextView toggleView = (TextView) thirdValue;
                // Clicks are ignored while the activity is saving, so the field cannot be toggled
                // mid-save.
                if (profileCompletionActivity.isSaving()) {
                    return;
                }
                // The old value drives visibility: if it was expanded the container goes GONE (8),
                // otherwise VISIBLE (0), while the label's arrow follows the new value. Starting
                // collapsed, a click shows the field and ends the label with ⌃.
                boolean expanded = profileCompletionActivity.invitationExpanded;
                profileCompletionActivity.invitationExpanded = !expanded;
                ((CancelAction) cityItem.container).setVisibility(expanded ? 8 : 0);
                toggleView.setText(profileCompletionActivity.invitationExpanded ? "کد دعوت(اختیاری) ⌃" : "کد دعوت(اختیاری) ⌄");
                return;
        }
    }

    /**
     * The caller must pass payloads in the order the chosen branch casts them.
     */
    public ActionClickListener5(Object first, Object second, Object third, int actionType) {
        this.actionType = actionType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes branch 6 and stores the activity in second and the action in third, which is what that
     * branch casts.
     */
    public ActionClickListener5(TextView textView, ActionSupplier actionSupplier, OnboardingActivity onboardingActivity) {
        this.actionType = 6;
        this.first = textView;
        this.third = actionSupplier;
        this.second = onboardingActivity;
    }
}
