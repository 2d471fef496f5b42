/*
 * Gathers static helpers that build and update several screens in code, plus low-level routines
 * that read size-prefixed fields from a Parcel, swap thread-local values around a resumed
 * continuation, and convert between UTF-8 bytes and Java strings. Each Parcel reader gets its
 * payload size from readSize, reads the payload, then seeks to start plus size, so the parcel
 * stays aligned even when a payload is read short. updateThreadContext and restoreThreadContext
 * form a pair: the value the first returns must be handed to the second on the same thread, as
 * resumeWithOutcome does around resumeWith. The screen helpers keep their progress in host fields
 * such as generation counters, flow-state steps and pending jobs, and bump or cancel them before
 * starting new work. The UTF-8 codec is the only instance code; its branch is chosen by the kind
 * passed at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.window.BackEvent;

import androidx.core.widget.NestedScrollView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.PasswordResetActivity;
import ir.syromex.app.ProfileCompletionActivity;
import ir.syromex.app.TermsActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

// Static helpers shared by several screens, plus Parcel reading, thread-context
// and UTF-8 coding routines.
public final class ObfuscatedHelpers {

    // Hex digits 0-9A-F.
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    // Sentinel for "no thread-local elements".
    public static final NamedState NO_THREAD_ELEMENTS = new NamedState(9, "NO_THREAD_ELEMENTS");
    /**
     * Context keys handed to getKeyValue: COUNT_KEY by currentContextValue, STATE_KEY by
     * restoreThreadContext when one element is restored, and UPDATE_KEY by updateThreadContext
     * when several elements are saved into an ObjectBuffer.
     */
    public static final ContextKey COUNT_KEY = new ContextKey(26);
    public static final ContextKey STATE_KEY = new ContextKey(27);
    public static final ContextKey UPDATE_KEY = new ContextKey(28);

    // Selects the codec variant used by decodeUtf8 and encodeUtf8.
    public final int kind;

    /**
     * A kind of 0 selects the hand-written loops in decodeUtf8 and encodeUtf8; any other value
     * selects their default branches.
     */
    public ObfuscatedHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Any nonzero int reads as true. The header must declare exactly 4 bytes, or validateSize
     * throws before anything is read.
     */
    public static boolean readBoolean(Parcel parcel, int sizePosition) {
        validateSize(parcel, sizePosition, 4);
        return parcel.readInt() != 0;
    }

    /**
     * The header must declare exactly 4 bytes. When the size is escaped, validateSize has already
     * consumed the extra size int, so this readInt gets the value itself.
     */
    public static int readInt(Parcel parcel, int sizePosition) {
        validateSize(parcel, sizePosition, 4);
        return parcel.readInt();
    }

    // The high 16 bits of the header hold the size; 0xFFFF there means the size
    // follows as a separate int.
    public static int readSize(Parcel parcel, int header) {
        // The (char) cast keeps the top 16 bits unsigned: header 0x00080002 gives 8. Only when all
        // 16 bits are ones is the size read from the next int, which moves the parcel forward by 4
        // more bytes. Every reader below relies on that position.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Does nothing until the continue button exists and no save is running, so the enabled state
     * can't change during a save. The spoken description switches between a ready text and a text
     * naming the missing fields. Only user-driven calls recolor and clear the status line, so a
     * programmatic refresh leaves an existing status message alone.
     */
    public static final void updateSubmitState(ProfileCompletionActivity profileCompletionActivityHost, boolean isUserInput) {
        if (profileCompletionActivityHost.continueButton != null && !profileCompletionActivityHost.isSaving()) {
            boolean isValid = AdMakerHelpers.isProfileFormValid(profileCompletionActivityHost);
            profileCompletionActivityHost.getContinueButton().setEnabled(isValid);
            profileCompletionActivityHost.getContinueButton().setContentDescription(isValid ? "ورود به برنامه؛ اطلاعات ضروری کامل است" : "ورود به برنامه غیرفعال است؛ نام، نام خانوادگی، جنسیت و شهر محل سکونت را کامل کنید");
            if (isUserInput) {
                profileCompletionActivityHost.getStatusText().setTextColor(isValid ? ResourceIds.TITLE_COLOR : ResourceIds.SECONDARY_TEXT_COLOR);
                profileCompletionActivityHost.getStatusText().setText("");
            }
        }
    }

    /**
     * Undoes updateThreadContext using the value it returned. NO_THREAD_ELEMENTS means nothing was
     * changed, so nothing is restored. A plain value means one element was swapped. An
     * ObjectBuffer holds one old value per slot.
     */
    public static final void restoreThreadContext(CoroutineContext2 coroutineContext42, Object oldState) {
        if (oldState != ObfuscatedHelpers.NO_THREAD_ELEMENTS) {
            if (!(oldState instanceof ObjectBuffer)) {
                // One element was swapped. Its ThreadLocalState is looked up again through
                // STATE_KEY, and the old value is put back into its ThreadLocal.
                Object objKeyValue = coroutineContext42.getKeyValue(ObfuscatedHelpers.STATE_KEY, null);
                ((ThreadLocalState) objKeyValue).threadLocal.set(oldState);
                return;
            }
            ObjectBuffer threadState = (ObjectBuffer) oldState;
            // Restores slots from last to first, the reverse of the order they were filled. With
            // three slots, indices 2, 1 and 0 are set in turn. An empty slots array skips the
            // loop.
            int size = threadState.slots.length - 1;
            if (size >= 0) {
                while (true) {
                    int nextIndex = size - 1;
                    ThreadLocalState threadLocalState = threadState.elements[size];
                    Object[] objArr = threadState.slots;
                    Object obj = objArr[size];
                    threadLocalState.threadLocal.set(obj);
                    if (nextIndex < 0) {
                        break;
                    } else {
                        size = nextIndex;
                    }
                }
            }
        }
    }

    /**
     * Turns the continuation's raw state into an outcome. A stored exception becomes a Failure,
     * anything else becomes the plain value. With resumeDirectly the outcome goes straight to the
     * wrapped continuation inside its thread context; otherwise it is passed to
     * snapshotSource.restore.
     */
    public static final void resumeWithOutcome(CancellableContinuation cancellableContinuation, SnapshotSource snapshotSource, boolean resumeDirectly) {
        Object obj = cancellableContinuation.getRaw();
        Throwable thException = cancellableContinuation.exceptionOf(obj);
        Object obj2 = thException != null ? new Failure(thException) : cancellableContinuation.valueOf(obj);
        if (resumeDirectly) {
            // The direct path casts snapshotSource to DispatchedContinuation, so callers must pass
            // one whenever resumeDirectly is true.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) snapshotSource;
            ScopedComponent scopedComponent = dispatchedContinuation.continuation;
            Object obj3 = dispatchedContinuation.threadState;
            CoroutineContext2 coroutineContext42 = scopedComponent.getContext();
            // Swaps in the continuation's thread-local values. A coroutine is looked up only when
            // something was actually swapped.
            Object obj4 = ObfuscatedHelpers.updateThreadContext(coroutineContext42, obj3);
            ThreadLocalCoroutine threadLocalCoroutine = obj4 != ObfuscatedHelpers.NO_THREAD_ELEMENTS ? AppHelpers2.findAndResumeCoroutine(scopedComponent, coroutineContext42, obj4) : null;
            try {
                scopedComponent.resumeWith(obj2);
            } catch (Throwable th) {
                // On failure the context is restored under the same condition as on success,
                // before the throwable is rethrown, so the thread never keeps the continuation's
                // values.
                if (threadLocalCoroutine == null || threadLocalCoroutine.shouldSkipRestore()) {
                    ObfuscatedHelpers.restoreThreadContext(coroutineContext42, obj4);
                }
                throw th;
            }
            // The context is restored only when no coroutine was found or shouldSkipRestore()
            // returns true. In the other case restoring is left to that coroutine.
            if (threadLocalCoroutine != null && !threadLocalCoroutine.shouldSkipRestore()) {
                return;
            }
            ObfuscatedHelpers.restoreThreadContext(coroutineContext42, obj4);
            return;
        }
        snapshotSource.restore(obj2);
    }

    /**
     * A blank date shows a fixed placeholder text; anything else goes to DateFormatter with the
     * activity as context.
     */
    public static final String describeText(AdMakerActivity adMakerActivityHost, String isoDate) {
        return StringUtils.isBlank(isoDate) ? "وارد نشده" : DateFormatter.formatDate(adMakerActivityHost, isoDate);
    }

    // Add a row with a caption on one side and its value on the other.
    public static final void addInfoRow(AdMakerActivity adMakerActivityHost, LinearLayout linearLayout2, String fieldLabel, String fieldValueText) {
        // The caption gets a fixed 90 dp width, and the value gets width 0 with weight 1, so it
        // fills the rest of the row. -2 is WRAP_CONTENT for the height.
        ViewGroup rowLayout = UiFactory.createHorizontalRow(adMakerActivityHost, 48);
        rowLayout.addView(UiFactory.createLabelDefault(adMakerActivityHost, fieldLabel, 12.5f, ResourceIds.SECONDARY_TEXT_COLOR, true, 32), new LinearLayout.LayoutParams(AppUtils.dp(adMakerActivityHost, 90), -2));
        rowLayout.addView(UiFactory.createLabelDefault(adMakerActivityHost, fieldValueText, 13.5f, ResourceIds.PRIMARY_TEXT_COLOR, false, 48), new LinearLayout.LayoutParams(0, -2, 1.0f));
        // Full-width row (-1 is MATCH_PARENT) with 9 dp above it, so stacked rows stay apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = AppUtils.dp(adMakerActivityHost, 9);
        linearLayout2.addView(rowLayout, params);
    }

    // Return selected value from spinner
    public static final String getSelectedValue(ProfileCompletionActivity profileCompletionActivityHost) {
        // Reads the spinner's current item. Anything other than a CategoryItem, or an item with no
        // JSON data, yields the empty string.
        Object selectedItem = profileCompletionActivityHost.getGenderSpinner().getSelectedItem();
        CategoryItem table = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
        String optFirstString = null;
        if (table != null) {
            JSONObject data = table.data;
            if (data != null) {
                // Asks JsonUtils.optFirstString for the keys value and id, with an empty default.
                // A null result is still mapped to "" below, so callers never get null.
                optFirstString = JsonUtils.optFirstString(data, new String[]{"value", "id"}, "");
            }
        }
        return optFirstString == null ? "" : optFirstString;
    }

    // Enable or disable the form fields
    public static final void setFormEnabled(ProfileCompletionActivity profileCompletionActivityHost, boolean enabled) {
        // The four direct inputs are toggled before the lateinit checks below. If invitationToggle
        // or residenceLayout is still unset, those four have already changed when the exception is
        // thrown.
        profileCompletionActivityHost.getFirstInput().setEnabled(enabled);
        profileCompletionActivityHost.getLastInput().setEnabled(enabled);
        profileCompletionActivityHost.getGenderSpinner().setEnabled(enabled);
        profileCompletionActivityHost.getInvitationInput().setEnabled(enabled);
        TextView textView = profileCompletionActivityHost.invitationToggle;
        if (textView != null) {
            textView.setEnabled(enabled);
            profileCompletionActivityHost.getResidenceInput().setEnabled(enabled);
            CancelAction cancelAction = profileCompletionActivityHost.residenceLayout;
            if (cancelAction != null) {
                cancelAction.setEnabled(enabled);
                return;
            } else {
                // LateInit.throwNotInitialized is expected to throw. The throw null after it only
                // tells the compiler that control can't go on.
                LateInit.throwNotInitialized("residenceLayout");
                throw null;
            }
        }
        LateInit.throwNotInitialized("invitationToggle");
        throw null;
    }

    // Set new root view for the content
    public static final void setTermsContent(TermsActivity termsActivityHost, NestedScrollView nestedScrollView) {
        // Clears the container and puts the scroll view in as its only child, filling both
        // directions. Both reads of contentContainer must be set, or LateInit throws with the name
        // content.
        ViewGroup viewGroup = termsActivityHost.contentContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            ViewGroup viewGroup2 = termsActivityHost.contentContainer;
            if (viewGroup2 != null) {
                viewGroup2.addView(nestedScrollView, new FrameLayout.LayoutParams(-1, -1));
                return;
            } else {
                LateInit.throwNotInitialized("content");
                throw null;
            }
        }
        LateInit.throwNotInitialized("content");
        throw null;
    }

    // Format and display time from pickers
    public static final void updateTimeText(TextView textView, NumberPicker numberPicker, NumberPicker numberPicker2) {
        // Locale.US makes %02d produce ASCII digits, which localizeDigits then converts. Hour 9
        // and minute 5 give "09:05" before localizing.
        textView.setText(PersianInputUtils.localizeDigits(String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(numberPicker.getValue()), Integer.valueOf(numberPicker2.getValue())}, 2))));
    }

    // Configure and add NumberPicker to parent layout
    public static final NumberPicker addNumberPicker(AdMakerActivity adMakerActivityHost, LinearLayout linearLayout2, String fieldLabel, int maxValue, int selectedValue) {
        // Builds a centered column (gravity 17 is CENTER) holding a caption and a picker, adds it
        // to the row with weight 1, and returns the picker so the caller can read its value.
        LinearLayout fieldWrapper = UiFactory.createColumn(adMakerActivityHost, 0);
        fieldWrapper.setGravity(17);
        fieldWrapper.addView(UiFactory.createLabel(adMakerActivityHost, fieldLabel, 14.0f, ResourceIds.SECONDARY_TEXT_COLOR, true, 17));
        NumberPicker numberPicker = new NumberPicker(adMakerActivityHost);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(maxValue);
        // The inclusive range 0..maxValue gives maxValue + 1 labels. NumberPicker needs that many
        // displayed values for min 0 and max maxValue; maxValue 23 gives "00" through "23".
        IntRange2 range = new IntRange2(0, maxValue, 1);
        ArrayList picker = new ArrayList<>(CollectionUtils2.sizeOrDefault(range));
        Iterator it = range.iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) it;
            if (!rangeIterator.hasMore) {
                break;
            }
            // Each number is padded to two characters and then localized, so the labels match the
            // "%02d" text built by updateTimeText.
            picker.add(PersianInputUtils.localizeDigits(StringUtils.padStart(String.valueOf(rangeIterator.nextInt()), 2)));
        }
        numberPicker.setDisplayedValues((String[]) picker.toArray(new String[0]));
        // The initial value is clamped into 0..maxValue, so an out-of-range stored value selects
        // the nearest end instead of failing.
        numberPicker.setValue(AppHelpers.coerceInInt(selectedValue, 0, maxValue));
        numberPicker.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only through the wheel.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setContentDescription(fieldLabel);
        fieldWrapper.addView(numberPicker);
        linearLayout2.addView(fieldWrapper, new LinearLayout.LayoutParams(0, -2, 1.0f));
        return numberPicker;
    }

    // Shows a zoomable preview of the given template, or of the current canvas when none is given.
    public static final void showBannerPreview(BannerMakerActivity bannerMakerActivityHost, CategoryItem categoryItem) {
        // Does nothing on a finishing or destroyed activity. With no template item, the canvas
        // must already hold a template and no image may be loading.
        if (!bannerMakerActivityHost.isFinishing() && !bannerMakerActivityHost.isDestroyed()
                && (categoryItem != null || bannerMakerActivityHost.getCanvas().getHasTemplate() && !bannerMakerActivityHost.isImageLoading())) {
            Bitmap bitmap;
            // Without a template item the preview shows the canvas bitmap, and a missing bitmap
            // cancels the dialog. With an item, bitmap stays null and the image is loaded from
            // URLs below.
            if (categoryItem == null) {
                bitmap = bannerMakerActivityHost.getCanvas().getBitmap();
                if (bitmap == null) {
                    return;
                }
            } else {
                bitmap = null;
            }
            Dialog dialog = new Dialog(bannerMakerActivityHost);
            // Width is the screen width less 32 dp, capped at 480 dp. At density 3 on a 1080 px
            // screen: 1080 - 96 = 984 against 1440, so 984 px.
            int coerceAtMost = Math.min(bannerMakerActivityHost.getResources().getDisplayMetrics().widthPixels - AppUtils.dp(bannerMakerActivityHost, 32), AppUtils.dp(bannerMakerActivityHost, 480));
            // Height is 72% of the screen height; a 2400 px screen gives 1728 px.
            int i = (int) (bannerMakerActivityHost.getResources().getDisplayMetrics().heightPixels * 0.72f);
            FrameLayout card = new FrameLayout(bannerMakerActivityHost);
            Context context = card.getContext();
            card.setBackground(ViewStyles.createRoundedDrawableDefaults(context, -1, 16, null, 8));
            // Clipping to the outline keeps the zoomed image inside the card's rounded background.
            card.setClipToOutline(true);
            BannerMakerActivity bannerMakerActivity = bannerMakerActivityHost;
            ZoomableImageView zoomable = new ZoomableImageView(bannerMakerActivity);
            zoomable.setContentDescription("پیش\u200cنمایش بنر؛ بزرگ\u200cنمایی با دو انگشت یا دو ضربه");
            if (bitmap != null) {
                zoomable.setImageBitmap(bitmap);
            }
            if (categoryItem != null) {
                // Candidate URLs are tried in this order. Blank values are dropped, so the loader
                // only gets usable addresses and may get an empty list.
                List listOf = AppUtils2.listOf(new String[]{"template_image_url", "image_url", "template_thumbnail_url"});
                ArrayList arrayList = new ArrayList();
                Iterator it = listOf.iterator();
                while (it.hasNext()) {
                    String optString = categoryItem.data.optString((String) it.next());
                    if (StringUtils.isBlank(optString)) {
                        optString = null;
                    }
                    if (optString != null) {
                        arrayList.add(optString);
                    }
                }
                BitmapLoader.loadInto(zoomable, arrayList, 2131165541, 8);
            }
            card.addView(zoomable, new FrameLayout.LayoutParams(-1, -1));
            ImageView dismiss = new ImageView(bannerMakerActivity);
            dismiss.setImageResource(2131165479);
            dismiss.setImageTintList(ColorStateList.valueOf(ViewStyles.PRIMARY_COLOR));
            Context context2 = dismiss.getContext();
            dismiss.setBackground(ViewStyles.createRoundedDrawable(context2, -1, 24, ViewStyles.PRIMARY_COLOR));
            dismiss.setPadding(AppUtils.dp(bannerMakerActivity, 12), AppUtils.dp(bannerMakerActivity, 12), AppUtils.dp(bannerMakerActivity, 12), AppUtils.dp(bannerMakerActivity, 12));
            dismiss.setContentDescription("بستن پیش\u200cنمایش بنر");
            dismiss.setFocusable(true);
            // Gravity 53 below is TOP | RIGHT, putting the 48 dp close button in the card's
            // top-right corner with an 8 dp inset.
            dismiss.setOnClickListener(new DialogDismissListener(dialog, 0));
            FrameLayout.LayoutParams dismissParams = new FrameLayout.LayoutParams(AppUtils.dp(bannerMakerActivity, 48), AppUtils.dp(bannerMakerActivity, 48), 53);
            dismissParams.topMargin = AppUtils.dp(bannerMakerActivity, 8);
            dismissParams.rightMargin = AppUtils.dp(bannerMakerActivity, 8);
            card.addView(dismiss, dismissParams);
            // A back-press callback is registered on the activity's dispatcher while the dialog is
            // open. The dismiss listener gets that callback, the image view and the canvas bitmap,
            // so cleanup runs however the dialog closes.
            DialogLifecycleObserver onBackPressedCallback = new DialogLifecycleObserver(dialog);
            bannerMakerActivity.backPressDispatcher.addCallback(onBackPressedCallback);
            dialog.setOnDismissListener(new DismissCleanupListener(bannerMakerActivity, onBackPressedCallback, zoomable, bitmap));
            dialog.setContentView(card);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the card's rounded corners show instead of
                // the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // The computed width and height are applied after show().
                window2.setLayout(coerceAtMost, i);
            }
        }
    }

    /**
     * Moves the reset flow to step 1 and rebuilds the screen for the code and new password. Any
     * running resend timer is cancelled first, so an old countdown can't update views that are
     * about to be replaced.
     */
    public static final void setOtpStep(PasswordResetActivity passwordResetActivityHost) {
        passwordResetActivityHost.getFlowState().step = 1;
        CountDownTimer countDownTimer = passwordResetActivityHost.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LinearLayout linearLayout = UiFactory.createColumn(passwordResetActivityHost, 16);
        linearLayout.addView(UiFactory.createLabel(passwordResetActivityHost, "کد بازیابی", 24.0f, ResourceIds.TITLE_COLOR, true, 17));
        String mobile = PersianInputUtils.normalizePhoneNumber(passwordResetActivityHost.getFlowState().mobile);
        // Numbers shorter than 7 characters are replaced by a generic phrase. Longer ones keep 4
        // characters at each end around "***", so "12345678901" shows as "1234***8901" before
        // localizing.
        String message = RegexUtils.buildMessage("کد ۶ رقمی ارسال\u200cشده به ", mobile.length() < 7 ? "شماره ثبت\u200cشده" : PersianInputUtils.localizeDigits(StringUtils.take(mobile, 4) + "***" + StringUtils.takeLast(mobile, 4)), " را وارد کنید.");
        int secondaryColor = ResourceIds.SECONDARY_TEXT_COLOR;
        TextView textView = UiFactory.createLabel(passwordResetActivityHost, message, 14.0f, secondaryColor, false, 17);
        textView.setPadding(0, AppUtils.dp(passwordResetActivityHost, 8), 0, AppUtils.dp(passwordResetActivityHost, 8));
        linearLayout.addView(textView);
        TextView resendCountdownText = UiFactory.createLabel(passwordResetActivityHost, "", 13.0f, secondaryColor, true, 17);
        UiFactory.addViewDefault(linearLayout, resendCountdownText, 0, 16, 4);
        CityItem textInput = UiFactory.createTextInputDefault(2, 8, passwordResetActivityHost, "کد ۶ رقمی");
        CancelAction verificationCodeLayout = (CancelAction) textInput.layout;
        EditTextField verificationCodeInput = (EditTextField) textInput.input;
        // The code field only takes the DigitsInputFilter built with 6. Autofill hints exist from
        // API 26 on, so the one-time-code hint is set only there.
        verificationCodeInput.setFilters(new InputFilter[]{new DigitsInputFilter(6)});
        verificationCodeInput.setContentDescription("کد بازیابی شش رقمی");
        if (Build.VERSION.SDK_INT >= 26) {
            verificationCodeInput.setAutofillHints("smsOTPCode");
        }
        CityItem passwordField = createPasswordField(passwordResetActivityHost, "رمز جدید");
        CancelAction newPasswordLayout = (CancelAction) passwordField.layout;
        EditTextField newPasswordInput = (EditTextField) passwordField.input;
        CityItem repeatField = createPasswordField(passwordResetActivityHost, "تکرار رمز جدید");
        CancelAction repeatPasswordLayout = (CancelAction) repeatField.layout;
        EditTextField repeatPasswordInput = (EditTextField) repeatField.input;
        // All three fields are refilled from the flow state, so values typed before rebuilding the
        // step are shown again.
        verificationCodeInput.setText(StringUtils.isBlank("") ? passwordResetActivityHost.getFlowState().code : "");
        newPasswordInput.setText(passwordResetActivityHost.getFlowState().password);
        repeatPasswordInput.setText(passwordResetActivityHost.getFlowState().confirmPassword);
        // Each field gets its own FocusCallback index (0, 1 or 2), and a change to any of them
        // calls that callback.
        addTextWatcher(verificationCodeInput, new FocusCallback(passwordResetActivityHost, 0));
        addTextWatcher(newPasswordInput, new FocusCallback(passwordResetActivityHost, 1));
        addTextWatcher(repeatPasswordInput, new FocusCallback(passwordResetActivityHost, 2));
        // The three input layouts go in a fixed order, each full width with 10 dp below it.
        Iterator inputRows = AppUtils2.listOf(new CancelAction[]{verificationCodeLayout, newPasswordLayout, repeatPasswordLayout}).iterator();
        while (inputRows.hasNext()) {
            CancelAction cancelAction = (CancelAction) inputRows.next();
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, RegexUtils.dpToPx(linearLayout, 0), 0, RegexUtils.dpToPx(linearLayout, 10));
            linearLayout.addView(cancelAction, params);
        }
        TextView errorText = UiFactory.createLabel(passwordResetActivityHost, "", 13.0f, ResourceIds.ERROR_COLOR, true, 17);
        // Only the error text is a live region, not the countdown.
        errorText.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        UiFactory.addViewDefault(linearLayout, errorText, 0, 8, 4);
        // The holder is created before the confirm button because the submit action needs to reach
        // the button it belongs to. The button is put into the holder once it exists.
        ButtonHolder owner = new ButtonHolder();
        // Primary action for the current screen.
        ActionButton confirmButton = UiFactory.createPrimaryButton(passwordResetActivityHost, "تغییر رمز عبور", (kotlin.jvm.functions.Function0) new PasswordResetSubmitAction(verificationCodeLayout, newPasswordLayout, repeatPasswordLayout, errorText, verificationCodeInput, newPasswordInput, repeatPasswordInput, passwordResetActivityHost, owner));
        owner.value = confirmButton;
        UiFactory.addViewDefault(linearLayout, confirmButton, 0, 10, 4);
        ButtonHolder resendButtonHolder = new ButtonHolder();
        // The resend action gets both holders, its own and the confirm one, plus the code field
        // and countdown label, so it can act on both buttons.
        ActionButton resendActionButton = UiFactory.createSecondaryButton(passwordResetActivityHost, "ارسال دوباره", (kotlin.jvm.functions.Function1) new PagedContentTask(passwordResetActivityHost, errorText, resendButtonHolder, verificationCodeInput, resendCountdownText, owner));
        resendButtonHolder.value = resendActionButton;
        UiFactory.addViewDefault(linearLayout, resendActionButton, 0, 8, 4);
        UiFactory.addViewDefault(linearLayout, UiFactory.createSecondaryButton(passwordResetActivityHost, "تغییر شماره موبایل", (kotlin.jvm.functions.Function1) new FocusCallback(passwordResetActivityHost, 3)), 0, 28, 4);
        // The step content is swapped in first. Only after that are both holders read and handed,
        // with the countdown label, to AdMakerHelpers2.updateResetCountdown.
        replaceStepContent(passwordResetActivityHost, linearLayout);
        Object resend = resendButtonHolder.value;
        if (resend != null) {
            Button resendButton = (Button) resend;
            Object confirm = owner.value;
            if (confirm != null) {
                AdMakerHelpers2.updateResetCountdown(passwordResetActivityHost, resendCountdownText, resendButton, (Button) confirm);
                return;
            } else {
                LateInit.throwNotInitialized("confirm");
                throw null;
            }
        }
        LateInit.throwNotInitialized("resend");
        throw null;
    }

    /**
     * Moves the reset flow back to step 0 and rebuilds the mobile-number screen, prefilled from
     * the flow state. The resend timer is cancelled so a countdown from the code step stops.
     */
    public static final void setMobileStep(PasswordResetActivity passwordResetActivityHost) {
        passwordResetActivityHost.getFlowState().step = 0;
        CountDownTimer countDownTimer = passwordResetActivityHost.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LinearLayout linearLayout2 = UiFactory.createColumn(passwordResetActivityHost, 16);
        linearLayout2.addView(UiFactory.createLabel(passwordResetActivityHost, "بازیابی با پیامک", 24.0f, ResourceIds.TITLE_COLOR, true, 17));
        TextView label = UiFactory.createLabel(passwordResetActivityHost, "شماره موبایل حساب را وارد کنید تا کد بازیابی برایتان ارسال شود.", 14.0f, ResourceIds.SECONDARY_TEXT_COLOR, false, 17);
        label.setPadding(0, AppUtils.dp(passwordResetActivityHost, 8), 0, AppUtils.dp(passwordResetActivityHost, 20));
        linearLayout2.addView(label);
        CityItem textInput = UiFactory.createTextInputDefault(3, 8, passwordResetActivityHost, "شماره موبایل");
        CancelAction cancelAction = (CancelAction) textInput.layout;
        EditTextField editTextField = (EditTextField) textInput.input;
        editTextField.setText(passwordResetActivityHost.getFlowState().mobile);
        editTextField.setContentDescription("شماره موبایل حساب");
        UiFactory.addViewDefault(linearLayout2, cancelAction, 0, 12, 4);
        View errorText = UiFactory.createLabel(passwordResetActivityHost, "", 13.0f, ResourceIds.ERROR_COLOR, true, 17);
        // 1 is ACCESSIBILITY_LIVE_REGION_POLITE, so screen readers announce error text when it
        // changes.
        errorText.setAccessibilityLiveRegion(1);
        UiFactory.addViewDefault(linearLayout2, errorText, 0, 8, 4);
        ButtonHolder owner = new ButtonHolder();
        // Primary action for the current screen.
        ActionButton sendButton = UiFactory.createPrimaryButton(passwordResetActivityHost, "ارسال کد بازیابی", (kotlin.jvm.functions.Function0) new DispatchRunnable2(editTextField, cancelAction, errorText, passwordResetActivityHost, owner, 4));
        owner.value = sendButton;
        UiFactory.addViewDefault(linearLayout2, sendButton, 0, 24, 4);
        replaceStepContent(passwordResetActivityHost, linearLayout2);
    }

    // Replace the previous step content, keeping only the first child of the shell.
    public static final void replaceStepContent(PasswordResetActivity passwordResetActivityHost, LinearLayout linearLayout) {
        // Removes children from index 1 until only the first is left, then adds the new step.
        // Calling this twice in a row still leaves exactly one step.
        while (passwordResetActivityHost.getShellLayout().getChildCount() > 1) {
            passwordResetActivityHost.getShellLayout().removeViewAt(1);
        }
        // Height 0 with weight 1 makes the scroll container take all space left under the first
        // child.
        passwordResetActivityHost.getShellLayout().addView(UiFactory.createScrollContainerDefault(passwordResetActivityHost, linearLayout, 0, 12), new LinearLayout.LayoutParams(-1, 0, 1.0f));
    }

    // Update category selection and load remote body
    public static final void updateCategorySelection(Holder intRef, ArrayList arrayList, TermsActivity termsActivityHost, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, SnappingHorizontalScrollView snappingHorizontalScrollView, int i, boolean z) {
        // Clamps the requested index into the rule list's indices, stores it in intRef and in the
        // host's selected-rule property, restyles tabs and dots, then replaces the body card and
        // starts loading the chosen rule's body. An empty list throws IllegalArgumentException
        // before any view changes.
        IntRange2 indicesOf = AppUtils2.indicesOf(arrayList);
        int last = indicesOf.last;
        if (indicesOf.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + indicesOf + ".");
        }
        // With three rules, -1 becomes 0 and 5 becomes 2.
        if (i < 0) {
            i = 0;
        } else if (i > last) {
            i = last;
        }
        intRef.value = i;
        String str = ((RuleItem) arrayList.get(i)).id;
        termsActivityHost.selectedRuleIdState.setValue(TermsActivity.delegatedProperties[2], str);
        int count = linearLayout.getChildCount();
        int index = 0;
        // Child index is used as the rule index, so tab children must line up with the list.
        // Children that aren't OutlinedCard are skipped.
        while (index < count) {
            View childAt = linearLayout.getChildAt(index);
            OutlinedCard card = childAt instanceof OutlinedCard ? (OutlinedCard) childAt : null;
            if (card != null) {
                boolean z2 = index == intRef.value;
                card.setStrokeColor(z2 ? ResourceIds.ACCENT_COLOR : ResourceIds.OUTLINE_COLOR);
                // The selected tab gets the accent stroke and 2 dp elevation; the others get the
                // outline color and 1 dp.
                card.setCardElevation(AppUtils.dp(termsActivityHost, z2 ? 2 : 1));
                View childAt2 = card.getChildAt(0);
                TextView textView = childAt2 instanceof TextView ? (TextView) childAt2 : null;
                if (textView != null) {
                    textView.setTextColor(z2 ? ResourceIds.ACCENT_COLOR : ResourceIds.PRIMARY_TEXT_COLOR);
                }
                card.setContentDescription(((RuleItem) arrayList.get(index)).title + "، " + (z2 ? "انتخاب شده" : "انتخاب نشده"));
            }
            index++;
        }
        // Dots are rebuilt from scratch on each call. The selected dot is 18 dp wide, the rest 6
        // dp, and every dot after the first has 5 dp start margin. Importance 2 hides the dots
        // from accessibility.
        linearLayout2.removeAllViews();
        Iterator it = AppUtils2.indicesOf(arrayList).iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) it;
            if (!rangeIterator.hasMore) {
                break;
            }
            int nextInt = rangeIterator.nextInt();
            boolean z3 = nextInt == intRef.value;
            View dot = new View(termsActivityHost);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(AppUtils.dp(termsActivityHost, 4));
            gradientDrawable.setColor(z3 ? ResourceIds.ACCENT_COLOR : ResourceIds.OUTLINE_COLOR);
            dot.setBackground(gradientDrawable);
            dot.setImportantForAccessibility(2);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(AppUtils.dp(termsActivityHost, z3 ? 18 : 6), AppUtils.dp(termsActivityHost, 6));
            if (nextInt > 0) {
                params.setMarginStart(AppUtils.dp(termsActivityHost, 5));
            }
            linearLayout2.addView(dot, params);
        }
        RuleItem selectedRule = (RuleItem) arrayList.get(intRef.value);
        // The body generation is bumped and read back. The value read back is what the new load
        // receives.
        int bodyGeneration = termsActivityHost.getBodyGeneration() + 1;
        termsActivityHost.bodyGenerationState.setValue(TermsActivity.delegatedProperties[1], bodyGeneration);
        int generation = termsActivityHost.getBodyGeneration();
        TaskNode refField = termsActivityHost.pendingJob;
        // Any load still running for a previous selection is cancelled before its target views are
        // removed.
        if (refField != null) {
            refField.cancel(null);
        }
        frameLayout.removeAllViews();
        TextView label = UiFactory.createLabel(termsActivityHost, "", 14.0f, ResourceIds.SECONDARY_TEXT_COLOR, false, 5);
        label.setGravity(53);
        label.setTextDirection(7);
        label.setLineSpacing(AppUtils.dp(termsActivityHost, 5), 1.45f);
        OutlinedCard card2 = UiFactory.createCard(termsActivityHost, 15, 18);
        card2.setStrokeWidth(0);
        card2.setCardBackgroundColor(ResourceIds.CARD_COLOR);
        LinearLayout bodyLayout = UiFactory.createColumn(termsActivityHost, 0);
        bodyLayout.addView(UiFactory.createLabel(termsActivityHost, selectedRule.title, 16.0f, ResourceIds.ACCENT_COLOR, true, 5));
        String subtitle = selectedRule.subtitle;
        if (!StringUtils.isBlank(subtitle)) {
            TextView subtitleLabel = UiFactory.createLabel(termsActivityHost, subtitle, 13.0f, ResourceIds.PRIMARY_TEXT_COLOR, false, 5);
            subtitleLabel.setGravity(5);
            subtitleLabel.setTextDirection(3);
            subtitleLabel.setPadding(0, AppUtils.dp(termsActivityHost, 4), 0, 0);
            bodyLayout.addView(subtitleLabel);
        }
        View divider = UiFactory.createDivider(termsActivityHost);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, AppUtils.dp(termsActivityHost, 1));
        params2.topMargin = AppUtils.dp(termsActivityHost, 13);
        params2.bottomMargin = AppUtils.dp(termsActivityHost, 12);
        bodyLayout.addView(divider, params2);
        // A 120 dp placeholder fills the card while the real label stays GONE. The load started
        // below receives that label.
        bodyLayout.addView(new SpacerView(termsActivityHost, 5), new LinearLayout.LayoutParams(-1, AppUtils.dp(termsActivityHost, 120)));
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -2);
        params3.topMargin = AppUtils.dp(termsActivityHost, 2);
        bodyLayout.addView(label, params3);
        label.setVisibility(View.GONE);
        card2.addView(bodyLayout);
        ViewGroup.MarginLayoutParams params4 = new FrameLayout.LayoutParams(-1, -2);
        params4.setMargins(AppUtils.dp(termsActivityHost, 12), AppUtils.dp(termsActivityHost, 10), AppUtils.dp(termsActivityHost, 12), AppUtils.dp(termsActivityHost, 22));
        frameLayout.addView(card2, params4);
        // The coroutine runs on the main dispatcher in the host's scope. It receives the rule
        // body, the generation and the hidden label, and its job is kept in pendingJob for the
        // next call to cancel.
        termsActivityHost.pendingJob = AppHelpers2.startCoroutine(AdMakerHelpers.getOrCreateScope(termsActivityHost), AppDispatchers.main, null, new LoadCoroutineBlock(selectedRule.body, generation, termsActivityHost, label, null, 1), 2);
        // Scrolling to the page is posted, so it runs after the views built above have been laid
        // out.
        if (z) {
            snappingHorizontalScrollView.post(new ScrollToPageRunnable(0, snappingHorizontalScrollView, intRef));
        }
    }

    // Skip the payload of an unknown field by advancing from the current position.
    public static void skipField(Parcel parcel, int i) {
        // Moves past the payload using the declared size. An escaped size has already consumed its
        // own int inside readSize.
        int size = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static final Object currentContextValue(CoroutineContext2 coroutineContext42) {
        // Asks the context for COUNT_KEY, starting from 0. The result is what updateThreadContext
        // uses when it is given no state.
        Integer numV = 0;
        Object objKeyValue = coroutineContext42.getKeyValue(COUNT_KEY, numV);
        return objKeyValue;
    }

    /**
     * Update city label
     */
    public static final void updateCityLabel(ProfileCompletionActivity profileCompletionActivityHost) {
        // A city counts as chosen only if its id is positive and its name isn't blank. Otherwise
        // the field shows a prompt in the secondary color.
        boolean z = profileCompletionActivityHost.getResidenceCityId() > 0 && !StringUtils.isBlank(profileCompletionActivityHost.getResidenceCityName());
        profileCompletionActivityHost.getResidenceInput().setText(z ? profileCompletionActivityHost.getResidenceCityName() : "انتخاب شهر");
        profileCompletionActivityHost.getResidenceInput().setTextColor(z ? ResourceIds.PRIMARY_TEXT_COLOR : ResourceIds.SECONDARY_TEXT_COLOR);
        View residenceInput = profileCompletionActivityHost.getResidenceInput();
        String description;
        if (z) {
            String provinceName = profileCompletionActivityHost.getResidenceProvinceName();
            if (StringUtils.isBlank(provinceName)) {
                provinceName = null;
            }
            // The province part is added to the spoken description only when a non-blank province
            // name exists; otherwise an empty suffix is used.
            String provinceSuffix = provinceName != null ? "، استان ".concat(provinceName) : null;
            String suffix = provinceSuffix == null ? "" : provinceSuffix;
            description = "شهر محل سکونت، " + profileCompletionActivityHost.getResidenceCityName() + suffix + "؛ برای تغییر لمس کنید";
        } else {
            description = "انتخاب شهر محل سکونت؛ اجباری";
        }
        residenceInput.setContentDescription(description);
    }

    public static final Object updateThreadContext(CoroutineContext2 coroutineContext42, Object obj) {
        // With no state given, the count is read from the context first.
        if (obj == null) {
            obj = ObfuscatedHelpers.currentContextValue(coroutineContext42);
        }
        // Comparing by identity works here because Integer.valueOf caches small values, so a count
        // of 0 returns the same cached 0 object and means there is nothing to swap.
        if (obj == Integer.valueOf(0)) {
            return ObfuscatedHelpers.NO_THREAD_ELEMENTS;
        }
        if (obj instanceof Integer) {
            // For several elements an ObjectBuffer sized to the count is passed through
            // UPDATE_KEY, and the returned object is handed to restoreThreadContext later.
            ObjectBuffer threadState = new ObjectBuffer(((Number) obj).intValue(), coroutineContext42);
            return coroutineContext42.getKeyValue(ObfuscatedHelpers.UPDATE_KEY, threadState);
        }
        // For a single element the current ThreadLocal value is saved and replaced with
        // savedValue. The old value is returned so restoreThreadContext can put it back.
        ThreadLocalState threadLocalState = (ThreadLocalState) obj;
        ThreadLocal threadLocal2 = threadLocalState.threadLocal;
        Object obj2 = threadLocal2.get();
        threadLocal2.set(threadLocalState.savedValue);
        return obj2;
    }

    public static final boolean isValidTime(AdMakerActivity adMakerActivityHost, String s) {
        // Accepts only two-digit 24-hour times after converting digits to ASCII: "23:59" and
        // "00:00" pass, "24:00" and "9:05" fail. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^(?:[01][0-9]|2[0-3]):[0-5][0-9]$");
        return pattern.matcher(PersianInputUtils.toEnglishDigits(s)).matches();
    }

    // Read a standard object header and validate that the payload start/end offsets are in range.
    public static int readObjectHeader(Parcel parcel) {
        // The size is read before the header is checked, so an escaped size int is consumed even
        // when the header turns out to be wrong.
        int i = parcel.readInt();
        int size = readSize(parcel, i);
        int dataStart = parcel.dataPosition();
        // The low 16 bits must be 0x4F45; anything else throws with the header in hex.
        if ((i & 0xFFFF) != 0x4F45) {
            throw new UnexpectedNotificationException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(i))), parcel);
        }
        int size2 = size + dataStart;
        // Returns the end offset. A negative size makes end smaller than start, and an end past
        // dataSize is rejected. With start 100, size 16 and dataSize 200 the result is 116, which
        // checkFullyRead later compares against.
        if (size2 < dataStart || size2 > parcel.dataSize()) {
            throw new UnexpectedNotificationException("Size read is invalid start=" + dataStart + " end=" + size2, parcel);
        }
        return size2;
    }

    public static final void addTextWatcher(EditTextField editTextField, Callback function0OnClick) {
        // Every text change calls the given callback through a TextChangeForwarder built with mode
        // 3.
        editTextField.addTextChangedListener(new TextChangeForwarder(function0OnClick, 3));
    }

    public static void validateSize(Parcel parcel, int i, int i2) {
        // Throws when the declared size differs from the expected one, showing it in decimal and
        // hex. A boolean header declaring 8 gives "Expected size 4 got 8 (0x8)".
        int size = readSize(parcel, i);
        if (size != i2) {
            String hexString = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder();
            sb.append("Expected size ");
            sb.append(i2);
            sb.append(" got ");
            sb.append(size);
            sb.append(" (0x");
            sb.append(hexString);
            sb.append(")");
            throw new UnexpectedNotificationException(sb.toString(), parcel);
        }
    }

    public static final BackEventData toBackEventData(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // getFrameTimeMillis exists from API 36 only, past the API 35 platform built against: 0 (as BackEventData does).
        long frameTimeMillis = 0L;
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static final boolean isRequiredError(CoordinatorNode coordinatorNode) {
        // Returns true unless the node's resolved config has the Invisible property.
        return !coordinatorNode.getResolvedModifier().config.contains(NodeProperties.Invisible);
    }

    public static final boolean shouldShowError(CoordinatorNode coordinatorNode, Resources resources) {
        List texts = (List) coordinatorNode.modifier.config.get(NodeProperties.Text);
        // hasContent is true when any of these exist: a first text, a first error value, an error
        // message, or hasAnyError. It is false only when all four are empty.
        boolean hasContent = !((texts != null ? (String) CollectionUtils.firstOrNull(texts) : null) == null && getFirstError(coordinatorNode) == null && getErrorMessage(coordinatorNode, resources) == null && !hasAnyError(coordinatorNode));
        // Skipped nodes never show. Otherwise forceShow alone is enough; without it the node must
        // be a static leaf with content.
        return isRequiredError(coordinatorNode) && (coordinatorNode.modifier.forceShow || coordinatorNode.isStaticLeaf() && hasContent);
    }

    // Create a styled input layout and edit text pair
    public static final CityItem createInputField(ProfileCompletionActivity profileCompletionActivityHost, String str) {
        // Builds a hint-less layout and a single-line, right-aligned field (gravity 21 is RIGHT |
        // CENTER_VERTICAL) with a rounded, stroked background, and returns both as a pair.
        CancelAction cancelAction = new CancelAction(profileCompletionActivityHost);
        cancelAction.setHintEnabled(false);
        cancelAction.setBoxBackgroundMode(0);
        EditTextField editTextField = new EditTextField(profileCompletionActivityHost);
        editTextField.setHint(str);
        editTextField.setTextSize(10.0f);
        editTextField.setTypeface(FontLoader2.getFont(profileCompletionActivityHost, 2131230726));
        editTextField.setTextColor(-13224394);
        editTextField.setHintTextColor(-9934744);
        editTextField.setGravity(21);
        editTextField.setSingleLine(true);
        editTextField.setPadding(AppUtils.dp(profileCompletionActivityHost, 12), 0, AppUtils.dp(profileCompletionActivityHost, 12), 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-855049);
        gradientDrawable.setCornerRadius(AppUtils.dp(profileCompletionActivityHost, 8));
        gradientDrawable.setStroke(AppUtils.dp(profileCompletionActivityHost, 1), -9079435);
        editTextField.setBackground(gradientDrawable);
        // The field is fixed at 40 dp tall and fills the width of its layout.
        cancelAction.addView(editTextField, new LinearLayout.LayoutParams(-1, AppUtils.dp(profileCompletionActivityHost, 40)));
        return new CityItem(cancelAction, editTextField);
    }

    // Create a styled label
    public static final TextView createLabel(ProfileCompletionActivity profileCompletionActivityHost, String str, float textSizeSp) {
        // Right-aligned (gravity 5) with font padding off, so the text lines up with fields built
        // by createInputField that use the same font resource.
        TextView textView = new TextView(profileCompletionActivityHost);
        textView.setText(str);
        textView.setTextSize(textSizeSp);
        textView.setTypeface(FontLoader2.getFont(profileCompletionActivityHost, 2131230726));
        textView.setTextColor(-9934744);
        textView.setGravity(5);
        textView.setIncludeFontPadding(false);
        return textView;
    }

    /**
     * Levels below 1 are sent to ErrorReporter.report rather than thrown here: 0 gives "Expected
     * positive parallelism level, but got 0".
     */
    public static final void checkParallelism(int i) {
        if (i >= 1) {
            return;
        }
        ErrorReporter.report(CommonHelpers.concat2("Expected positive parallelism level, but got ", i));
    }

    public static Bundle readBundle(Parcel parcel, int i) {
        // A size of 0 means the field is absent and null is returned without moving. Otherwise,
        // after the read the position is set to start plus size, so trailing bytes are skipped.
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return readBundle;
    }

    // Flags are read from the context on API 31 and later, otherwise 0.
    public static final CachingFontLoader createDispatcherHolder(Context context) {
        PersianInputUtils utils = new PersianInputUtils(14);
        context.getApplicationContext();
        // Flags come from ContextFlags only on API 31 and later, else 0. The FontSettings built
        // from them is paired with the PersianInputUtils instance.
        int flags = Build.VERSION.SDK_INT >= 31 ? ContextFlags.INSTANCE.readFlags(context) : 0;
        FontSettings policy = new FontSettings(flags);
        return new CachingFontLoader(utils, policy);
    }

    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        // Same size-then-seek rule as readBundle: size 0 gives null, and the creator's read is
        // followed by a jump to start plus size.
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Size 0 gives null rather than an empty string; otherwise the position ends at start plus
     * size.
     */
    public static String readString(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    /**
     * Size 0 gives null rather than an empty array; otherwise the position ends at start plus
     * size.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return typedArray;
    }

    public static void checkFullyRead(Parcel parcel, int i) {
        // Passes only when the position is exactly on the end offset from readObjectHeader.
        // Stopping short throws the same "Overread" message as reading past it.
        if (parcel.dataPosition() == i) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Overread allowed size end=");
        sb.append(i);
        throw new UnexpectedNotificationException(sb.toString(), parcel);
    }

    // Caps the first pair of bounds by the size of the second pair.
    public static long computeBufferSizeA(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The limit for the width pair depends on the height bound: the capped max height when it
        // is bounded, else the capped min height. Both are first capped at 262142.
        int limit = 262142;
        int cappedMinHeight = Math.min(minHeight, 262142);
        int cappedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            cappedMaxHeight = Integer.MAX_VALUE;
        } else {
            cappedMaxHeight = Math.min(maxHeight, 262142);
        }
        int size = cappedMaxHeight == Integer.MAX_VALUE ? cappedMinHeight : cappedMaxHeight;
        // Tiers: below 8191 the width limit stays 262142, below 32767 it is 65534, below 65535 it
        // is 32766, and otherwise 8190. Height 1000 leaves widths alone; height 20000 caps width
        // 100000 at 65534.
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    BufferSizes.reportOverflow(size);
                    throw new UnexpectedNotificationException();
                }
                limit = 8190;
            }
        }
        // An unbounded max width stays Integer.MAX_VALUE; a bounded one and the min width are both
        // capped at the limit before packing.
        int cappedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : Integer.MAX_VALUE;
        return BufferSizes.pack(Math.min(limit, minWidth), cappedMaxWidth, cappedMinHeight, cappedMaxHeight);
    }

    // Caps the second pair of bounds by the size of the first pair.
    public static long computeBufferSizeB(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Mirror of computeBufferSizeA with the roles swapped: the width bound picks the tier and
        // the height pair is capped.
        int limit = 262142;
        int cappedMinWidth = Math.min(minWidth, 262142);
        int cappedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            cappedMaxWidth = Integer.MAX_VALUE;
        } else {
            cappedMaxWidth = Math.min(maxWidth, 262142);
        }
        int size = cappedMaxWidth == Integer.MAX_VALUE ? cappedMinWidth : cappedMaxWidth;
        if (size >= 8191) {
            if (size < 32767) {
                limit = 65534;
            } else if (size < 65535) {
                limit = 32766;
            } else {
                if (size >= 262143) {
                    BufferSizes.reportOverflow(size);
                    throw new UnexpectedNotificationException();
                }
                limit = 8190;
            }
        }
        // An unbounded max height stays Integer.MAX_VALUE; a bounded one and the min height are
        // capped at the tier limit.
        int cappedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : Integer.MAX_VALUE;
        return BufferSizes.pack(cappedMinWidth, cappedMaxWidth, Math.min(limit, minHeight), cappedMaxHeight);
    }

    // Offset for an ellipsized left-to-right line that starts left of zero.
    public static final float getEllipsisOffsetLeft(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        TextLayoutDefaults textLayoutDefaults = LayoutDefaults.DEFAULT;
        // Applies only to an ellipsized left-to-right line (direction 1) whose left edge is before
        // 0; every other line gets 0.
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(i);
            // Visible width runs from the line's left edge to where the ellipsis starts, and the
            // ellipsis glyph's width is added to it.
            float visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float textWidth = paint.measureText("\u2026") + visibleWidth;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float shift;
            float space;
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                shift = Math.abs(lineLeft);
                space = (layout.getWidth() - textWidth) / 2.0f;
            } else {
                shift = Math.abs(lineLeft);
                space = layout.getWidth() - textWidth;
            }
            // Shift plus leftover space. With width 100, left -20, ellipsis at 60 and glyph 10:
            // text is 90, so left alignment gives 10 + 20 = 30 and centering gives 5 + 20 = 25.
            return space + shift;
        }
        return 0.0f;
    }

    // Offset for an ellipsized right-to-left line that ends past the layout width.
    public static final float getEllipsisOffsetRight(Layout layout, int i, Paint paint) {
        TextLayoutDefaults textLayoutDefaults = LayoutDefaults.DEFAULT;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            // Applies only to an ellipsized right-to-left line (direction -1) whose right edge is
            // past the layout width.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                // Visible width runs from the ellipsis position to the line's right edge, plus the
                // ellipsis glyph.
                float visibleWidth = layout.getLineRight(i) - primaryHorizontal;
                float textWidth = paint.measureText("\u2026") + visibleWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float overflow;
                float space;
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    space = (layout.getWidth() - textWidth) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    space = layout.getWidth() - textWidth;
                }
                // With width 100, right edge 120, ellipsis at 40 and glyph 10: text is 90,
                // overflow is -20, so the result is -30, or -25 when centered.
                return overflow - space;
            }
        }
        return 0.0f;
    }

    public static final boolean hasAnyError(CoordinatorNode coordinatorNode) {
        // True when an error type is set, or when Required is set and the role isn't 4.
        ErrorSeverity errorSeverity = (ErrorSeverity) coordinatorNode.modifier.config.get(NodeProperties.ErrorType);
        SemanticsConfig semanticsConfig = coordinatorNode.modifier.config;
        SemanticsKey k = NodeProperties.Role;
        RoleInfo role = (RoleInfo) semanticsConfig.get(k);
        // && binds tighter than ||, so the role check applies only to the Required part, not to
        // the error type.
        return (errorSeverity != null) || ((Boolean) semanticsConfig.get(NodeProperties.Required)) != null && (role == null || role.value != 4);
    }

    public static final String getErrorMessage(CoordinatorNode coordinatorNode, Resources resources) {
        // Builds a spoken state text in stages: an explicit state label first, then error-type
        // text, then Required text, then progress text. Each stage fills the label only if it is
        // still null.
        float rangeBound = 0.0f;
        NodeModifier modifier = coordinatorNode.modifier;
        Object label = modifier.config.get(NodeProperties.StateLabel);
        String emptyLabel = null;
        SemanticsConfig config = modifier.config;
        ErrorSeverity errorSeverity = (ErrorSeverity) config.get(NodeProperties.ErrorType);
        RoleInfo role = (RoleInfo) config.get(NodeProperties.Role);
        // Ordinals 0 and 1 add text only for role 2, ordinal 2 adds text for any role, and any
        // other ordinal is reported and ends with null.
        if (errorSeverity != null) {
            int ordinal = errorSeverity.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.unexpectedBranch();
                        return null;
                    }
                    if (label == null) {
                        label = resources.getString(2131820666);
                    }
                } else if (role != null && role.value == 2 && label == null) {
                    label = resources.getString(2131820794);
                }
            } else if (role != null && role.value == 2 && label == null) {
                label = resources.getString(2131820795);
            }
        }
        // The Required value picks one of two strings, but only when the role isn't 4 and no label
        // was set earlier.
        Boolean selected = (Boolean) config.get(NodeProperties.Required);
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.value != 4) && label == null) {
                if (isSelected) {
                    label = resources.getString(2131820789);
                } else {
                    label = resources.getString(2131820769);
                }
            }
        }
        ProgressInfo progress = (ProgressInfo) config.get(NodeProperties.Progress);
        if (progress != null) {
            if (progress != ProgressInfo.INDETERMINATE) {
                if (label == null) {
                    float fraction;
                    // Equal range bounds give a width of 0, so the fraction is set to 0 instead of
                    // dividing by zero; the result is then clamped into 0..1.
                    if (rangeBound - rangeBound == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (0.0f - rangeBound) / (rangeBound - rangeBound);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Exactly 0 reads as 0% and exactly 1 as 100%. Anything between is rounded and
                    // held in 1..99, so 0.004 reads as 1% and 0.996 as 99%, and partial progress
                    // never reads as empty or full.
                    label = resources.getString(2131820799,
                            Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : AppHelpers.coerceInInt(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (label == null) {
                label = resources.getString(2131820665);
            }
        }
        SemanticsKey editableKey = NodeProperties.EditableText;
        // When the node has editable text, the label built above is replaced. It becomes the
        // empty-field string if the merged config has no text, no text values and an empty
        // editable value, and null otherwise.
        if (config.contains(editableKey)) {
            // A second node is built over the same owner, layout node and modifier with the flag
            // true, and its resolved config is what the three emptiness checks read.
            SemanticsConfig merged = new CoordinatorNode(coordinatorNode.node, true, coordinatorNode.layoutNode, (ModifierSet) modifier).getResolvedModifier().config;
            Collection texts = (Collection) merged.get(NodeProperties.Text);
            if (texts == null || texts.isEmpty()) {
                Collection values = (Collection) merged.get(NodeProperties.TextValues);
                if (values == null || values.isEmpty()) {
                    CharSequence editable = (CharSequence) merged.get(editableKey);
                    if (editable == null || editable.length() == 0) {
                        emptyLabel = resources.getString(2131820793);
                    }
                }
            }
            label = emptyLabel;
        }
        return (String) label;
    }

    public static final RichText getFirstError(CoordinatorNode coordinatorNode) {
        // The editable text wins when present. Otherwise the first entry of TextValues is
        // returned, or null when that list is missing or empty.
        RichText editable = (RichText) coordinatorNode.modifier.config.get(NodeProperties.EditableText);
        RichText first = null;
        List values = (List) coordinatorNode.modifier.config.get(NodeProperties.TextValues);
        if (values != null) {
            first = (RichText) CollectionUtils.firstOrNull(values);
        }
        if (editable == null) {
            return first;
        }
        return editable;
    }

    // Shows placeholders for the rules and requests them from the server.
    public static final void loadRules(TermsActivity termsActivityHost) {
        // The rules generation is bumped and read back before anything else. The request callback
        // gets that value along with the host.
        int nextGeneration = termsActivityHost.getRulesGeneration() + 1;
        termsActivityHost.rulesGenerationState.setValue(TermsActivity.delegatedProperties[0], nextGeneration);
        int generation = termsActivityHost.getRulesGeneration();
        LinearLayout root = createTermsRoot(termsActivityHost);
        LinearLayout tabs = new LinearLayout(termsActivityHost);
        tabs.setOrientation(0);
        tabs.setLayoutDirection(1);
        tabs.setGravity(16);
        // Three placeholder tabs, with the middle one wider (150 dp against 92 dp) and 8 dp
        // between them, laid out right to left (layout direction 1).
        for (int index = 0; index < 3; index++) {
            SpacerView tab = new SpacerView(termsActivityHost, 20);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(AppUtils.dp(termsActivityHost, index == 1 ? 150 : 92),
                    AppUtils.dp(termsActivityHost, 38));
            if (index > 0) {
                params.setMarginStart(AppUtils.dp(termsActivityHost, 8));
            }
            tabs.addView(tab, params);
        }
        ViewGroup.MarginLayoutParams tabsParams = new LinearLayout.LayoutParams(-1, -2);
        tabsParams.setMargins(AppUtils.dp(termsActivityHost, 16), AppUtils.dp(termsActivityHost, 12), AppUtils.dp(termsActivityHost, 16), AppUtils.dp(termsActivityHost, 14));
        root.addView(tabs, tabsParams);
        OutlinedCard card = UiFactory.createCard(termsActivityHost, 15, 18);
        card.setStrokeWidth(0);
        ViewGroup body = UiFactory.createColumn(termsActivityHost, 0);
        body.addView(new SpacerView(termsActivityHost, 6), new LinearLayout.LayoutParams(AppUtils.dp(termsActivityHost, 138), AppUtils.dp(termsActivityHost, 18)));
        SpacerView subtitle = new SpacerView(termsActivityHost, 5);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(AppUtils.dp(termsActivityHost, 106), AppUtils.dp(termsActivityHost, 13));
        subtitleParams.topMargin = AppUtils.dp(termsActivityHost, 8);
        body.addView(subtitle, subtitleParams);
        // Nine placeholder lines in groups of three. Each group's first line has 22 dp above it
        // instead of 9, and its third line is 225 dp wide instead of full width.
        for (int index = 0; index < 9; index++) {
            SpacerView line = new SpacerView(termsActivityHost, 4);
            int column = index % 3;
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(column == 2 ? AppUtils.dp(termsActivityHost, 225)
                    : -1, AppUtils.dp(termsActivityHost, 12));
            lineParams.topMargin = AppUtils.dp(termsActivityHost, column == 0 ? 22 : 9);
            body.addView(line, lineParams);
        }
        card.addView(body);
        ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        cardParams.setMargins(AppUtils.dp(termsActivityHost, 12), AppUtils.dp(termsActivityHost, 10), AppUtils.dp(termsActivityHost, 12), AppUtils.dp(termsActivityHost, 20));
        root.addView(card, cardParams);
        // The skeleton replaces the screen content before the request is sent.
        setTermsContent(termsActivityHost, UiFactory.createScrollContainerDefault(termsActivityHost, root, ResourceIds.BACKGROUND_COLOR, 8));
        RulesApi api = (RulesApi) termsActivityHost.rulesApi.getValue();
        RulesResultCallback callback = new RulesResultCallback(generation, termsActivityHost, 3);
        // The GET goes out through the API's client with a ResponseHandler that wraps the
        // callback.
        RegexUtils.enqueueGet(api.client, "/v1/rules", null, false, new ResponseHandler(5, api, callback), 6);
    }

    // Reduces the stored city selection to a single city and stores its name and metadata.
    public static void normalizeSelectedCity(Activity activity) {
        // Reads the stored city list and chosen id, then writes them back as one city with its
        // name and metadata. Nothing is written when no positive id exists or the stored state is
        // already a single matching city.
        int i = 0;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("syromex_ui", 0);
        Map all = sharedPreferences.getAll();
        Object rawIds = all.get("selected_city_ids");
        String storedName = "";
        // A string value is trimmed, a number or boolean is used as text, and anything else counts
        // as empty. The text is then split on commas.
        Iterable parts = StringUtils.split(rawIds instanceof String ? StringUtils.trim((String) rawIds).toString()
                : !(rawIds instanceof Number) && !(rawIds instanceof Boolean) ? "" : rawIds.toString(), new char[]{','}, 6);
        ArrayList parsedIds = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer parsed = NumberParsing.toIntOrNull(StringUtils.trim(part).toString());
            if (parsed != null) {
                parsedIds.add(parsed);
            }
        }
        // Parts that don't parse as ints and ids of 0 or below are dropped. The linked set then
        // removes duplicates in first-seen order: "5, 3,5,-1,x" gives [5, 3].
        ArrayList positiveIds = new ArrayList<>();
        int size = parsedIds.size();
        while (i < size) {
            Object id = parsedIds.get(i);
            i++;
            if (((Number) id).intValue() > 0) {
                positiveIds.add(id);
            }
        }
        List cityIds = CollectionUtils.toList(CollectionUtils.toLinkedSet(positiveIds));
        int storedId = PersianInputUtils.toInt(all.get("selected_city_id"));
        Integer selectedId = storedId;
        String cityName = null;
        // The stored id is kept only if it is positive and either the list is empty or contains
        // it. With list [5, 3], stored 3 is kept and stored 7 is dropped.
        if (storedId <= 0 || !cityIds.isEmpty() && !cityIds.contains(storedId)) {
            selectedId = null;
        }
        // Without a valid stored id the first listed id is used. With neither, the method returns
        // without writing.
        if (selectedId == null) {
            selectedId = (Integer) CollectionUtils.firstOrNull(cityIds);
            if (selectedId == null) {
                return;
            }
        }
        int cityId = selectedId;
        // Writes only when the list isn't exactly [cityId] or the stored id differs. A stored id 4
        // with list "4" is left alone.
        if (!cityIds.equals(AppUtils2.listOfSingle(cityId)) || storedId != cityId) {
            // Metadata is looked up in the city directory cache first, then in the stored
            // selection metadata.
            JSONObject object = findCityObject(all, cityId, "city_directory_cache");
            if (object == null) {
                object = findCityObject(all, cityId, "selected_city_metadata");
            }
            String rawName;
            String name;
            if (object != null && (rawName = object.optString("name")) != null) {
                name = StringUtils.trim(rawName).toString();
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            // A blank name falls back to the object's city_name field, trimmed, and then to ""
            // when that is missing.
            if (StringUtils.isBlank(name)) {
                if (object != null) {
                    String altName = object.optString("city_name");
                    if (altName != null) {
                        cityName = StringUtils.trim(altName).toString();
                    }
                }
                if (cityName == null) {
                    name = "";
                } else {
                    name = cityName;
                }
            }
            // The stored name is reused only when at most one id was listed, since with several
            // ids it may belong to another city.
            if (StringUtils.isBlank(name)) {
                if (cityIds.size() <= 1) {
                    Object rawStoredName = all.get("selected_city_name");
                    if (rawStoredName instanceof String) {
                        storedName = StringUtils.trim((String) rawStoredName).toString();
                    } else if (rawStoredName instanceof Number || rawStoredName instanceof Boolean) {
                        storedName = rawStoredName.toString();
                    }
                }
                name = storedName;
            }
            JSONArray array = new JSONArray();
            if (object != null) {
                array.put(object);
            }
            // commit() writes synchronously and returns whether it succeeded. A failure is only
            // logged, and the old values stay in place.
            if (!sharedPreferences.edit().putInt("selected_city_id", cityId)
                    .putString("selected_city_ids", String.valueOf(cityId)).putString("selected_city_name", name)
                    .putString("selected_city_metadata", array.toString()).commit()) {
                AppLog.report("Could not store the single content city");
            }
        }
    }

    // Finds the city with the given id in the JSON array stored under the key; null when absent or unreadable.
    public static final JSONObject findCityObject(Map map, int cityId, String key) {
        // A string value is trimmed and a number or boolean is used as text; blank text parses as
        // an empty array, so a missing key returns null.
        Object result;
        try {
            Object raw = map.get(key);
            String text = "";
            if (raw instanceof String) {
                text = StringUtils.trim((String) raw).toString();
            } else if (raw instanceof Number || raw instanceof Boolean) {
                text = raw.toString();
            }
            String json = StringUtils.isBlank(text) ? "[]" : text;
            JSONArray array = new JSONArray(json);
            IntRange2 indices = AppHelpers.until(0, array.length());
            MappedSequence objects = SequenceUtils.map(new IterableSequence(1, indices), new JsonArrayGetter(11, array));
            MappedIterator iterator = new MappedIterator(objects);
            while (true) {
                Object next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    JSONObject object = (JSONObject) next;
                    // An object matches when its id equals cityId; when it has no id, city_id is
                    // used instead.
                    if (object.optInt("id", object.optInt("city_id")) != cityId) {
                        continue;
                    }
                } else {
                    next = null;
                }
                result = (JSONObject) next;
                break;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // Malformed JSON, or an element that isn't an object, raises inside the try, is wrapped in
        // Failure, and comes out as null, the same as "not found".
        return (JSONObject) (!(result instanceof Failure) ? result : null);
    }

    // Builds the terms screen root with its title header.
    public static final LinearLayout createTermsRoot(TermsActivity termsActivityHost) {
        // Builds a full-width column on the background color whose first child is a header card
        // with the title and a hint line. loadRules adds its skeleton below that header.
        LinearLayout root = UiFactory.createColumn(termsActivityHost, 0);
        root.setBackgroundColor(ResourceIds.BACKGROUND_COLOR);
        LinearLayout header = UiFactory.createColumn(termsActivityHost, 20);
        header.setBackgroundColor(ResourceIds.CARD_COLOR);
        header.addView(UiFactory.createLabel(termsActivityHost, "قوانین و مقررات", 23.0f, ResourceIds.PRIMARY_TEXT_COLOR, true, 5));
        TextView hint = UiFactory.createLabel(termsActivityHost, "لطفا\u064b قوانین زیر را به دقت مطالعه فرمایید",
                13.5f, ResourceIds.SECONDARY_TEXT_COLOR, false, 5);
        hint.setPadding(0, AppUtils.dp(termsActivityHost, 7), 0, AppUtils.dp(termsActivityHost, 4));
        header.addView(hint);
        root.addView(header, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    // Password input with a visibility toggle, limited to 128 characters.
    public static final CityItem createPasswordField(PasswordResetActivity passwordResetActivityHost, String hint) {
        // The length filter replaces any filters the factory set on the field, so after this the
        // field has only the 128-character limit.
        CityItem field = UiFactory.createTextInputDefault(129, 8, passwordResetActivityHost, hint);
        ((CancelAction) field.layout).setEndIconMode(1);
        ((EditTextField) field.input).setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(128)});
        return field;
    }

    public final String decodeUtf8(byte[] bytes, int offset, int length) throws ProtoException {
        switch (this.kind) {
            case 0: {
                // OR-ing offset, length and the remaining space gives a negative result if any of
                // them is negative, which catches a bad offset, a bad length or a range past the
                // end in one test.
                if ((offset | length | bytes.length - offset - length) < 0) {
                    String message = String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length),
                            Integer.valueOf(offset), Integer.valueOf(length));
                    throw new ArrayIndexOutOfBoundsException(message);
                }
                // Each UTF-8 sequence yields at most as many chars as it has bytes, so a char
                // array of length bytes is always large enough.
                int limit = offset + length;
                char[] chars = new char[length];
                int count = 0;
                // Copies the leading ASCII run directly and stops at the first byte with the high
                // bit set, which reads as negative in Java.
                while (offset < limit) {
                    byte first = bytes[offset];
                    if (first < 0) {
                        break;
                    }
                    offset++;
                    chars[count] = (char) first;
                    count++;
                }
                while (offset < limit) {
                    int next = offset + 1;
                    byte first = bytes[offset];
                    // Inside the main loop, an ASCII byte starts a tight inner loop that copies
                    // the whole ASCII run before multi-byte handling resumes.
                    if (first >= 0) {
                        int position = count + 1;
                        chars[count] = (char) first;
                        while (next < limit) {
                            byte ascii = bytes[next];
                            if (ascii < 0) {
                                break;
                            }
                            next++;
                            chars[position] = (char) ascii;
                            position++;
                        }
                        count = position;
                        offset = next;
                        continue;
                    }
                    // Signed values below -32 are 0x80..0xDF. Values below -62, that is
                    // continuation bytes and 0xC0 or 0xC1, are rejected, so overlong two-byte
                    // forms fail.
                    if (first < -32) {
                        if (next >= limit) {
                            throw ProtoException.invalidUtf8();
                        }
                        offset += 2;
                        byte second = bytes[next];
                        int position = count + 1;
                        if (first < -62 || AdMakerHelpers.isNotTrailingByte(second)) {
                            throw ProtoException.invalidUtf8();
                        }
                        // Five bits from the lead byte and six from the trail: C3 A9 gives (0x03
                        // << 6) | 0x29 = 0xE9.
                        chars[count] = (char) (second & 0x3f | (first & 0x1f) << 6);
                        count = position;
                        continue;
                    }
                    // Values below -16 are the three-byte leads 0xE0..0xEF. Both trail bytes must
                    // be present before either is read.
                    if (first < -16) {
                        if (next >= limit - 1) {
                            throw ProtoException.invalidUtf8();
                        }
                        int thirdIndex = offset + 2;
                        byte second = bytes[next];
                        offset += 3;
                        byte third = bytes[thirdIndex];
                        int position = count + 1;
                        // Lead 0xE0 (-32) needs a second byte of at least 0xA0, which rejects
                        // overlong forms. Lead 0xED (-19) needs one below 0xA0, which rejects
                        // encoded surrogates.
                        if (AdMakerHelpers.isNotTrailingByte(second) || first == -32 && second < -96 || first == -19 && second >= -96 || AdMakerHelpers.isNotTrailingByte(third)) {
                            throw ProtoException.invalidUtf8();
                        }
                        chars[count] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                        count = position;
                        continue;
                    }
                    if (next >= limit - 2) {
                        throw ProtoException.invalidUtf8();
                    }
                    byte second = bytes[next];
                    int fourthIndex = offset + 3;
                    byte third = bytes[offset + 2];
                    offset += 4;
                    byte fourth = bytes[fourthIndex];
                    int position = count + 1;
                    // The shifted sum is 0 only when lead and second byte together give a code
                    // point from 0x10000 to 0x10FFFF, so overlong and out-of-range four-byte forms
                    // fail.
                    if (AdMakerHelpers.isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || AdMakerHelpers.isNotTrailingByte(third) || AdMakerHelpers.isNotTrailingByte(fourth)) {
                        throw ProtoException.invalidUtf8();
                    }
                    int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                    // Splits the code point into a surrogate pair. For U+1F600, cp >>> 10 is 0x7D
                    // and adding 55232 (0xD7C0) gives 0xD83D; the low ten bits 0x200 plus 56320
                    // (0xDC00) give 0xDE00.
                    chars[count] = (char) ((codePoint >>> 10) + 55232);
                    chars[position] = (char) ((codePoint & 0x3ff) + 56320);
                    count += 2;
                }
                return new String(chars, 0, count);
            }
            default: {
                Charset utf8 = ByteUtils.UTF8_CHARSET;
                // The default branch lets the platform decoder run first, which replaces bad input
                // with U+FFFD instead of failing.
                String str = new String(bytes, offset, length, utf8);
                // Only output that has a U+FFFD is re-encoded and compared with the input bytes. A
                // genuine U+FFFD in the input survives, and a substituted one is rejected.
                if (str.indexOf(65533) >= 0 && !Arrays.equals(str.getBytes(utf8), Arrays.copyOfRange(bytes, offset, length + offset))) {
                    throw ProtoException.invalidUtf8();
                }
                return str;
            }
        }
    }

    // Writes ASCII characters first, then encodes the rest as UTF-8.
    public final int encodeUtf8(String text, byte[] out, int offset, int length) {
        switch (kind) {
            case 0: {
                // Returns the offset just past the last byte written, not a count. "aé" at offset
                // 0 writes 61 C3 A9 and returns 3.
                int textLength = text.length();
                int limit = length + offset;
                int index;
                // The ASCII fast loop stops at the first non-ASCII char or when the buffer is
                // full. A buffer that fills on ASCII is then handled by the general loop below,
                // which throws.
                for (index = 0; index < textLength; index++) {
                    int position = index + offset;
                    if (position >= limit) {
                        break;
                    }
                    char c = text.charAt(index);
                    if (c >= '\u0080') {
                        break;
                    }
                    out[position] = (byte) c;
                }
                int position;
                if (index == textLength) {
                    position = offset + textLength;
                } else {
                    position = offset + index;
                    for (; index < textLength; index++) {
                        char c = text.charAt(index);
                        if (c < '\u0080' && position < limit) {
                            out[position] = (byte) c;
                            position++;
                        } else if (c < '\u0800' && position <= limit - 2) {
                            int second = position + 1;
                            // The byte cast drops the high bits of 0x3c0, leaving the lead marker
                            // 0xC0. For é (0xE9), 0xE9 >>> 6 is 3, giving C3, then A9.
                            out[position] = (byte) (c >>> 6 | 0x3c0);
                            position += 2;
                            out[second] = (byte) (c & 0x3f | 0x80);
                        } else {
                            // Taken for any surrogate, or when fewer than 3 bytes are left. A one-
                            // or two-byte char with too little room also ends up here, so running
                            // out of room always throws instead of writing part of a string.
                            if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                                // With 4 bytes free, a high surrogate followed by its low half is
                                // written as one four-byte sequence and both chars are consumed;
                                // any other surrogate throws UnpairedSurrogateException.
                                if (position <= limit - 4) {
                                    int lowIndex = index + 1;
                                    if (lowIndex != text.length()) {
                                        char low = text.charAt(lowIndex);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            out[position] = (byte) (codePoint >>> 18 | 0xf0);
                                            out[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int fourth = position + 3;
                                            out[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            position += 4;
                                            out[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                            index = lowIndex;
                                            continue;
                                        }
                                        index = lowIndex;
                                    }
                                    throw new UnpairedSurrogateException(--index, textLength);
                                }
                                // With less than 4 bytes free, an unpaired surrogate is still
                                // reported as such, ahead of the out-of-room error.
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = index + 1;
                                    if (lowIndex == text.length() || !Character.isSurrogatePair(c, text.charAt(lowIndex))) {
                                        throw new UnpairedSurrogateException(index, textLength);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                        + position);
                            }
                            // Three-byte form for the rest of the BMP; the byte cast turns 0x1e0
                            // into the lead marker 0xE0.
                            out[position] = (byte) (c >>> 12 | 0x1e0);
                            int third = position + 2;
                            out[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                            position += 3;
                            out[third] = (byte) (c & 0x3f | 0x80);
                        }
                    }
                }
                return position;
            }
            default: {
                long position = offset;
                long limit = length + position;
                int textLength = text.length();
                // Every char needs at least one byte, so more chars than length can never fit. The
                // second test keeps offset + length inside out before any byte is written.
                if (textLength > length || out.length - length < offset) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + text.charAt(--textLength) + " at index "
                            + (offset + length));
                }
                int index = 0;
                while (index < textLength) {
                    char c = text.charAt(index);
                    if (c >= '\u0080') {
                        break;
                    }
                    // The ASCII loop can skip the room check because the test above guarantees at
                    // least one byte per char.
                    UnsafeBytes.putByte(out, position, (byte) c);
                    index++;
                    position += 1L;
                }
                if (index != textLength) {
                    for (; index < textLength; index++) {
                        char c = text.charAt(index);
                        if (c < '\u0080' && position < limit) {
                            UnsafeBytes.putByte(out, position, (byte) c);
                            position += 1L;
                        } else if (c < '\u0800' && position <= limit - 2L) {
                            long second = position + 1L;
                            UnsafeBytes.putByte(out, position, (byte) (c >>> 6 | 0x3c0));
                            position += 2L;
                            UnsafeBytes.putByte(out, second, (byte) (c & 0x3f | 0x80));
                        } else {
                            // Same choice as in the first branch: surrogates or fewer than 3 bytes
                            // left lead to pair handling, an unpaired-surrogate error or an
                            // out-of-room error.
                            if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                                int highIndex = index;
                                if (position <= limit - 4L) {
                                    index = highIndex + 1;
                                    if (index != textLength) {
                                        char low = text.charAt(index);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            UnsafeBytes.putByte(out, position, (byte) (codePoint >>> 18 | 0xf0));
                                            UnsafeBytes.putByte(out, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            long fourth = position + 3L;
                                            UnsafeBytes.putByte(out, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            position += 4L;
                                            UnsafeBytes.putByte(out, fourth, (byte) (codePoint & 0x3f | 0x80));
                                            continue;
                                        }
                                    } else {
                                        index = highIndex;
                                    }
                                    throw new UnpairedSurrogateException(--index, textLength);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = highIndex + 1;
                                    if (lowIndex == textLength || !Character.isSurrogatePair(c, text.charAt(lowIndex))) {
                                        throw new UnpairedSurrogateException(highIndex, textLength);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                        + position);
                            }
                            UnsafeBytes.putByte(out, position, (byte) (c >>> 12 | 0x1e0));
                            long third = position + 2L;
                            UnsafeBytes.putByte(out, position + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                            position += 3L;
                            UnsafeBytes.putByte(out, third, (byte) (c & 0x3f | 0x80));
                        }
                    }
                }
                // The final position is narrowed back to int and returned as the offset just past
                // the last byte written.
                return (int) position;
            }
        }
    }

    /** Enables or disables the profile form's inputs (see setFormEnabled). */
    public static final void setInputsEnabled(ProfileCompletionActivity activity, boolean enabled) {
        setFormEnabled(activity, enabled);
    }

    /**
     * Shows or ends the saving state of the continue button: while saving it is disabled; after
     * that its enabled state follows the form's validity again.
     */
    public static final void setLoading(ProfileCompletionActivity activity, boolean loading) {
        if (loading) {
            activity.getContinueButton().setEnabled(false);
        } else {
            updateSubmitState(activity, false);
        }
    }

    /** Whether a semantics node scrolls: its configuration has the scroll-by action. */
    public static final boolean isScrollable(SemanticsItem node) {
        return node.config != null && node.config.contains(SemanticsActions.SCROLL_BY);
    }
}
