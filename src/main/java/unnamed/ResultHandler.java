/*
 * Holds three untyped objects and a kind, and on invoke treats them as the context for one of
 * twelve result handlers. The handlers cover ad-maker navigation, placeholder refresh,
 * scroll-consumption checks, fling velocity handoff, favourite toggling, login submission, dialog
 * results, job-group delivery, verification resend timing and a startup version check. Each case
 * casts first, second and third to its own types, plus the invoke argument, so a kind must always
 * be built with matching objects or a ClassCastException follows. Most cases update UI state and
 * then return the Unit singleton.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.VerificationActivity;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class ResultHandler implements Callback, View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 2. The scope argument is not stored, and the job goes into second and the flinger
     * into third, which is how case 2 reads them.
     */
    public ResultHandler(ScrollBehavior behavior, FlingScope scope, CoroutineJob job, OverscrollFlinger flinger) {
        this.kind = 2;
        this.first = behavior;
        this.second = job;
        this.third = flinger;
    }

    /**
     * Fixes kind 5 and stores the activity in first, the guard in second and the view in third,
     * matching the casts in case 5.
     */
    public ResultHandler(AttachGuard guard, View view, MainActivity activity) {
        this.kind = 5;
        this.second = guard;
        this.third = view;
        this.first = activity;
    }

    public ResultHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are read once up front. Each case then reinterprets the same three slots
        // under its own types.
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) obj4;
                String bannerUiState = (String) obj3;
                JSONObject jSONObject = (JSONObject) obj2;
                obj.getClass();
                Object firstValue = JsonUtils.getFirstValue(jSONObject, new String[]{"id"}, 0);
                AdMakerNavigation.openAdMaker(activity, bannerUiState, String.valueOf(firstValue), 4);
                return Unit.INSTANCE;
            case 1:
                EditTextField editTextField = (EditTextField) obj4;
                IconButton sortInput = (IconButton) obj3;
                BannerMakerActivity activity2 = (BannerMakerActivity) obj2;
                ((String) obj).getClass();
                AdMakerHelpers.updatePlaceholderVisibility(editTextField, sortInput, activity2);
                return Unit.INSTANCE;
            case 2:
                ScrollBehavior scrollBehavior = (ScrollBehavior) obj4;
                CoroutineJob newFlingAnimation = (CoroutineJob) obj3;
                OverscrollFlinger newVelocity = (OverscrollFlinger) obj2;
                float floatValue = ((Float) obj).floatValue();
                float f;
                // Direction sign: a reverse-direction behaviour flips the requested delta. For
                // example, 10 becomes -10 before it is converted to a position and packed.
                if (scrollBehavior.forwardDirection) {
                    f = 1.0f;
                } else {
                    f = -1.0f;
                }
                float f3 = floatValue * f;
                FloatSpline floatSpline = scrollBehavior.spline;
                long packed = floatSpline.toPacked(floatSpline.toPosition(f3));
                FloatSpline floatSpline2 = newVelocity.state;
                // The flinger's state clamps the packed delta within its scroll scope. The result
                // is turned back into a float and re-signed, so f4 is the amount actually consumed
                // in caller terms.
                long packed2 = floatSpline.toPacked(floatSpline2.clamp(floatSpline2.scrollScope, packed, 1));
                float f4 = floatSpline.toFloat(packed2) * f;
                // Cancels the fling job when less was consumed than requested. For example, a
                // request of 10 with 4 consumed gives |4| < |10|, so the job is cancelled with
                // that message.
                if (Math.abs(f4) < Math.abs(floatValue)) {
                    String str = "Scroll animation cancelled because scroll was not consumed (" + f4 + " < " + floatValue + ")";
                    CancellationException cancellationException = new CancellationException(str);
                    cancellationException.initCause(null);
                    newFlingAnimation.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            case 3:
                StatusView statusView = (StatusView) obj4;
                AxisTracker axisTracker = (AxisTracker) statusView.yTracker;
                AxisTracker axisTracker2 = (AxisTracker) statusView.xTracker;
                NodeHandle nodeHandle = (NodeHandle) obj3;
                SpacingState spacingState = (SpacingState) obj2;
                // Case 3 ends a velocity-tracking gesture: reset the tracker, read the configured
                // max velocity, and use it for both axes.
                JsonUtils.resetTracking(statusView, (JsonArrayHolder) obj, 0L);
                ScrollOwner scrollOwner = (ScrollOwner) nodeHandle;
                scrollOwner.getClass();
                float maxVelocity = CompositionProviders.get(scrollOwner).velocityConfig.getMaxVelocity();
                long packFloats = AppHelpers.packFloats(maxVelocity, maxVelocity);
                float unpackX = VelocityUtils.unpackX(packFloats);
                float unpackY = VelocityUtils.unpackY(packFloats);
                // Both packed components must be strictly positive. Otherwise checkPositive is
                // called with the formatted value.
                if (!(unpackX > 0.0f) || !(unpackY > 0.0f)) {
                    ExceptionUtils.checkPositive("maximumVelocity should be a positive value. You specified=" + VelocityUtils.formatVelocity(packFloats));
                }
                // Each axis computes its delta bounded by the max velocity. The sample arrays are
                // then emptied and the indices and lastTime zeroed, so the next gesture starts
                // from a clean tracker.
                long packFloats2 = AppHelpers.packFloats(axisTracker2.computeDelta(VelocityUtils.unpackX(packFloats)), axisTracker.computeDelta(VelocityUtils.unpackY(packFloats)));
                DataPoint[] objArr = axisTracker2.samples;
                ArrayFills.fill(0, objArr.length, null, objArr);
                axisTracker2.sampleIndex = 0;
                DataPoint[] objArr2 = axisTracker.samples;
                ArrayFills.fill(0, objArr2.length, null, objArr2);
                axisTracker.sampleIndex = 0;
                statusView.lastTime = 0L;
                ValueMapper2 valueMapper2 = spacingState.continuation;
                // With no continuation waiting, the computed velocity is discarded once the
                // tracker is reset.
                if (valueMapper2 == null) {
                    return Unit.INSTANCE;
                }
                float unpackX2 = VelocityUtils.unpackX(packFloats2);
                // NaN components are replaced with 0, so the resumed ItemIdKey always carries
                // numeric values.
                if (Float.isNaN(unpackX2)) {
                    unpackX2 = 0.0f;
                }
                float unpackY2 = VelocityUtils.unpackY(packFloats2);
                float f2;
                if (Float.isNaN(unpackY2)) {
                    f2 = 0.0f;
                } else {
                    f2 = unpackY2;
                }
                ItemIdKey itemIdKey = new ItemIdKey(AppHelpers.packFloats(unpackX2, f2));
                valueMapper2.resume(itemIdKey);
                return Unit.INSTANCE;
            case 4:
                AttachGuard remoteModelManager = (AttachGuard) obj4;
                ActionButton button = (ActionButton) obj3;
                AttachGuard throwable = (AttachGuard) obj2;
                ResendResult item = (ResendResult) obj;
                item.getClass();
                // A success carries a Boolean that becomes the model's checked flag and picks one
                // of two labels. The guard in third records whether the status load succeeded; any
                // other result shows the retry label.
                if (item instanceof ResendSuccess) {
                    Object obj5 = ((ResendSuccess) item).value;
                    boolean booleanValue = ((Boolean) obj5).booleanValue();
                    remoteModelManager.value = booleanValue;
                    button.setText(booleanValue
                            ? "\u062d\u0630\u0641 \u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627"
                            : "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627");
                    throwable.value = true;
                } else {
                    throwable.value = false;
                    button.setText("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0627\u06cc \u0648\u0636\u0639\u06cc\u062a \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc");
                }
                // The button is re-enabled on both outcomes.
                button.setEnabled(true);
                return Unit.INSTANCE;
            case 5:
                AttachGuard callback = (AttachGuard) obj3;
                View controls = (View) obj2;
                MainActivity screen = (MainActivity) obj4;
                ApiResult row = (ApiResult) obj;
                row.getClass();
                // On OkResult the checked flag is toggled and the label follows the new value. For
                // example, old false becomes true and shows the first label. Any other result is
                // cast to ApiError for its toast message.
                if (row instanceof OkResult) {
                    boolean booleanValue2 = callback.value;
                    callback.value = !booleanValue2;
                    // Only an ActionButton gets its text changed. A plain View is still re-enabled
                    // below.
                    ActionButton actionButton = controls instanceof ActionButton ? (ActionButton) controls : null;
                    if (actionButton != null) {
                        actionButton.setText(!booleanValue2
                                ? "\u062d\u0630\u0641 \u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627"
                                : "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627");
                    }
                } else {
                    AppUiHelpers.showToast(screen, ((ApiError) row).message);
                }
                controls.setEnabled(true);
                return Unit.INSTANCE;
            case 6:
                MainActivity screen2 = (MainActivity) obj4;
                EditTextField identifierView = (EditTextField) obj3;
                EditTextField passwordView = (EditTextField) obj2;
                View button2 = (View) obj;
                button2.getClass();
                Editable identifierText = identifierView.getText();
                // A null Editable is read as an empty string, which then counts as blank.
                String text = identifierText != null ? identifierText.toString() : null;
                if (text == null) {
                    text = "";
                }
                Editable passwordText = passwordView.getText();
                String readText = passwordText != null ? passwordText.toString() : null;
                if (readText == null) {
                    readText = "";
                }
                screen2.getClass();
                // Both fields must be non-blank. The identifier is trimmed and passed through
                // toEnglishDigits, while the password is sent as typed. The navigation snapshot id
                // and route are captured first and handed to the PageRenderer that handles the
                // reply.
                if (!StringUtils.isBlank(text) && !StringUtils.isBlank(readText)) {
                    CityItem captureNavigationSnapshot = AppUiHelpers.captureNavigationSnapshot(screen2);
                    long longValue = ((Number) captureNavigationSnapshot.snapshotId).longValue();
                    AppRoute appRoute = (AppRoute) captureNavigationSnapshot.route;
                    ScreenHelpers.showContentView(screen2, JsonUtils.getText(screen2, "\u062f\u0631 \u062d\u0627\u0644 \u0648\u0631\u0648\u062f\u2026"));
                    ((AuthRequestSender) screen2.accountServiceLazy.getValue()).sendAuthRequest(new AuthRequest(PersianInputUtils.toEnglishDigits(StringUtils.trim(text).toString()), readText), new PageRenderer(screen2, longValue, appRoute, 7));
                } else {
                    AppUiHelpers.showToast(screen2, "\u0634\u0646\u0627\u0633\u0647 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                }
                return Unit.INSTANCE;
            case 7:
                CommentsFilterBuilder defaultProfileImageUrl = (CommentsFilterBuilder) obj4;
                ActivityContext dialogView = (ActivityContext) obj3;
                Button applyButton = (Button) obj2;
                ApiResult defaultAds = (ApiResult) obj;
                Unit instance = Unit.INSTANCE;
                defaultAds.getClass();
                // A result that arrives after the repository flag turns false or the dialog closes
                // is dropped, and the apply button stays disabled.
                if (!((Boolean) defaultProfileImageUrl.repository.get()).booleanValue() || !dialogView.isShowing()) {
                    return instance;
                }
                applyButton.setEnabled(true);
                if (defaultAds instanceof ApiError) {
                    String message = ((ApiError) defaultAds).message;
                    // The duration argument 1 is Toast.LENGTH_LONG. On success the dialog closes
                    // and the content is rebuilt instead.
                    Toast.makeText(defaultProfileImageUrl.activity, message, 1).show();
                } else {
                    dialogView.dismiss();
                    defaultProfileImageUrl.buildContent();
                }
                return instance;
            case 8:
                JobGroup dispatcherContext = (JobGroup) obj4;
                CancelDelegate cancellable = (CancelDelegate) obj3;
                Callback onResult = (Callback) obj2;
                ApiResult it = (ApiResult) obj;
                it.getClass();
                boolean z2;
                // The decision is made under the group's lock. The result is delivered only if the
                // job was still registered, the group is not closed and the job was not cancelled.
                synchronized (dispatcherContext) {
                    boolean remove = dispatcherContext.activeJobs.remove(cancellable);
                    z2 = true;
                    if (!remove || dispatcherContext.closed || cancellable.cancelled) {
                        z2 = false;
                    }
                }
                // reset always runs, and onResult runs outside the lock, so a callback that
                // re-enters the group cannot deadlock on this monitor.
                cancellable.reset();
                if (z2) {
                    onResult.invoke(it);
                }
                return Unit.INSTANCE;
            case 9:
                VerificationActivity activity4 = (VerificationActivity) obj4;
                String email = (String) obj3;
                ActivityContext dialogView2 = (ActivityContext) obj2;
                VerificationStatus result = (VerificationStatus) obj;
                result.getClass();
                activity4.emailDelegate.put(VerificationActivity.delegates[2], email);
                // resendAfter is in seconds and is converted to milliseconds. For example, 60
                // stores now plus 60000 as the next allowed resend time.
                long currentTimeMillis = System.currentTimeMillis() + (result.resendAfter * 1000L);
                ConfigEntry configEntry = VerificationActivity.delegates[1];
                activity4.resendAtDelegate.put(configEntry, currentTimeMillis);
                activity4.setStatus(result);
                // -1 is Activity.RESULT_OK, so the caller sees a successful result even though
                // this activity stays open to show the email dialog.
                activity4.setResult(-1);
                dialogView2.dismiss();
                ScreenHelpers.buildVerificationOptions(activity4);
                ScreenHelpers.showEmailVerificationDialog(activity4, email);
                return Unit.INSTANCE;
            case 10:
                VerificationActivity activity5 = (VerificationActivity) obj4;
                EditTextField tokenInput = (EditTextField) obj3;
                TextView tokenError = (TextView) obj2;
                VerificationStatus resendResult = (VerificationStatus) obj;
                resendResult.getClass();
                // The resend deadline is refreshed the same way as in case 9. The old token text
                // is cleared and a notice is shown in the error view.
                long currentTimeMillis2 = System.currentTimeMillis() + (resendResult.resendAfter * 1000L);
                ConfigEntry configEntry2 = VerificationActivity.delegates[1];
                activity5.resendAtDelegate.put(configEntry2, currentTimeMillis2);
                Editable text2 = tokenInput.getText();
                if (text2 != null) {
                    text2.clear();
                }
                tokenError.setText("\u06a9\u062f \u062c\u062f\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
                return Unit.INSTANCE;
            default:
                MainActivity activity6 = (MainActivity) obj4;
                String hookReady = (String) obj3;
                Callback applyCurrentUi = (Callback) obj2;
                ApiResult transitionDelay = (ApiResult) obj;
                Unit instance2 = Unit.INSTANCE;
                transitionDelay.getClass();
                // Responses that arrive after the activity is finishing or destroyed are ignored.
                if (activity6.isFinishing() || activity6.isDestroyed()) {
                    return instance2;
                }
                // A status exists only when the result is an OkResult whose data is a JSONObject.
                // It is lowercased with Locale.ROOT, so matching ignores case, and any other
                // result leaves it null.
                OkResult okResult = transitionDelay instanceof OkResult ? (OkResult) transitionDelay : null;
                Object data = okResult != null ? okResult.data : null;
                JSONObject jSONObject2 = data instanceof JSONObject ? (JSONObject) data : null;
                String lowerCase;
                if (jSONObject2 != null) {
                    lowerCase = JsonUtils.getStringValue(jSONObject2, new String[]{"status"}, "").toLowerCase(Locale.ROOT);
                } else {
                    lowerCase = null;
                }
                if (lowerCase != null) {
                    // The switch on hashCode with an equals guard in each case is how a string
                    // switch dispatches. A hash match with different text breaks out to the
                    // fallback below.
                    switch (lowerCase.hashCode()) {
                        case -1205004589:
                            if (lowerCase.equals("update_available")) {
                                if (jSONObject2 == null) {
                                    ErrorReporter.report("Required value was null.");
                                    return null;
                                }
                                // "update_available" reloads the UI from the JSON and then tells
                                // the callback true, if one was given.
                                AppUiHelpers.initFromJson(activity6, jSONObject2);
                                if (applyCurrentUi != null) {
                                    applyCurrentUi.invoke(Boolean.TRUE);
                                }
                                return instance2;
                            }
                            break;
                        case 317649683:
                            if (lowerCase.equals("maintenance")) {
                                // startupRedirectPending stops a second maintenance dialog from
                                // stacking. The dialog is not cancelable and offers two buttons
                                // handled by DialogClickListener.
                                if (!activity6.startupRedirectPending && !activity6.isFinishing() && !activity6.isDestroyed()) {
                                    activity6.startupRedirectPending = true;
                                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity6);
                                    AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                                    alertParams.title = "\u0633\u0631\u0648\u06cc\u0633 \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a";
                                    alertParams.message = "\u0633\u0631\u0648\u0631 \u0646\u0645\u0648\u0646\u0647 \u062f\u0631 \u062d\u0627\u0644\u062a \u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0627\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u0628\u0639\u062f\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                                    alertParams.cancelable = false;
                                    alertDialogBuilder.setPositiveButton("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", new DialogClickListener(activity6, 5));
                                    alertDialogBuilder.setNegativeButton("\u062e\u0631\u0648\u062c", new DialogClickListener(activity6, 6));
                                    Dialog showError = alertDialogBuilder.create();
                                    showError.setOnCancelListener(new CancelHandler(3, activity6));
                                    showError.setOnDismissListener(new MainActivityAction(activity6, 18));
                                    Object shown;
                                    // show is wrapped so a failure clears the pending flag and is
                                    // logged under "version-policy-dialog", letting a later
                                    // response try the dialog again.
                                    try {
                                        showError.show();
                                        shown = instance2;
                                    } catch (Throwable th) {
                                        shown = new ResultFailure(th);
                                    }
                                    if (!(shown instanceof ResultFailure)) {
                                        Unit shownUnit = (Unit) shown;
                                    }
                                    Throwable th2 = ResultUtils.exceptionOrNull(shown);
                                    if (th2 != null) {
                                        activity6.startupRedirectPending = false;
                                        ErrorLog.logError(activity6, "version-policy-dialog", th2);
                                    }
                                }
                                return instance2;
                            }
                            break;
                        case 711171229:
                            if (lowerCase.equals("force_update")) {
                                // With no stored force policy yet, any active dialog is dismissed
                                // without its dismiss listener, and the pending flag is cleared
                                // before the new policy is saved.
                                if (ScreenHelpers.readForcePolicy(activity6) == null) {
                                    Dialog activeDialog = activity6.activeDialog;
                                    if (activeDialog != null) {
                                        activeDialog.setOnDismissListener(null);
                                        activeDialog.dismiss();
                                        activity6.activeDialog = null;
                                        activity6.startupRedirectPending = false;
                                    }
                                }
                                if (jSONObject2 == null) {
                                    ErrorReporter.report("Required value was null.");
                                    return null;
                                }
                                ScreenHelpers.saveForcePolicy(activity6, jSONObject2);
                                Intent intent = activity6.getIntent();
                                String dataString = intent != null ? intent.getDataString() : null;
                                String normalizeUrl = ScreenHelpers.normalizeUrl(dataString);
                                // The normalized intent data URL, when there is one, otherwise
                                // hookReady, is kept as the update link to open after the update.
                                NavigationHelper.addUpdateLink(activity6, normalizeUrl != null ? normalizeUrl : hookReady);
                                AppUiHelpers.initFromJson(activity6, jSONObject2);
                                return instance2;
                            }
                            break;
                    }
                }
                // Unmatched statuses reach here. The callback gets true only when the status is
                // exactly "current".
                if (applyCurrentUi != null) {
                    applyCurrentUi.invoke(Boolean.valueOf(Equality.areEqual(lowerCase, "current")));
                }
                return instance2;
        }
    }

    /** As a button's click listener (kind 6, the password sign-in of FormScreens.auth). */
    @Override
    public final void onClick(View view) {
        invoke(view);
    }
}
