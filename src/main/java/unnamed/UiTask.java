/*
 * Runnable that holds up to four untyped arguments and runs one of several unrelated actions
 * chosen by taskType. Each case casts first through fourth back to the types its creator stored,
 * so the constructor used and the case must agree on slot order. Case 0 decodes a picked image and
 * posts a new case-1 task to the UI thread to show it. The other cases stand alone: a long-press
 * trigger, a one-time-code auto-submit, a work rescheduling notice, a debounced quick search, and
 * an update start from a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.view.HapticFeedbackConstants;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UiTask implements Runnable {

    /**
     * Argument slots whose types depend on taskType; each case documents its expectation through
     * its casts.
     */
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final int taskType;

    /**
     * Builds the case-1 task that shows the bitmap decoded by case 0.
     */
    public UiTask(AdMakerActivity adMakerActivity, ImageView imageView, String str, Bitmap bitmap) {
        taskType = 1;
        this.first = adMakerActivity;
        this.second = imageView;
        this.third = str;
        this.fourth = bitmap;
    }

    /**
     * Slot order differs from the parameter order: obj2 goes to fourth, obj3 to second, and obj4
     * to third, matching how the cases read them.
     */
    public UiTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Builds the case-5 quick search task.
     */
    public UiTask(MainActivity mainActivity, StyledEditText styledEditText, String str, LinearLayout linearLayout) {
        taskType = 5;
        this.first = mainActivity;
        this.fourth = styledEditText;
        this.third = str;
        this.second = linearLayout;
    }

    @Override
    public final void run() {
        switch(taskType) {
            case 0 -> {
                AdMakerActivity adMakerActivity = (AdMakerActivity) this.first;
                final Uri tmpUri = (Uri) this.fourth;
                var imageUrlView = (ImageView) this.second;
                var myIdTag = (String) this.third;

                Map mimeAliases = ImageUtils.MIME_ALIASES;

                Context applicationContext = adMakerActivity.getApplicationContext();

                // Decoding runs on whichever thread executes this task. Only the view update goes
                // through runOnUiThread, and it carries the tag value so case 1 can spot a reused
                // view.
                var myBitmap = ImageUtils.decodeSampledBitmap(applicationContext, tmpUri, 1024);
                adMakerActivity.runOnUiThread(new UiTask(adMakerActivity, imageUrlView, myIdTag, myBitmap));

            }
            case 1 -> {
                AdMakerActivity adMakerActivity = (AdMakerActivity) this.first;
                var imageUrlView = (ImageView) this.second;
                var myIdTag = (String) this.third;
                Bitmap sampledBitmap = (Bitmap) this.fourth;
                // The view may have been reused for another image while decoding
                if (adMakerActivity.isFinishing() || adMakerActivity.isDestroyed() || !ObjectUtils.equalsNullSafe(imageUrlView.getTag(), myIdTag)) {
                    // A bitmap that will not be shown is recycled here so its pixel memory is
                    // freed at once.
                    if (sampledBitmap != null) {
                        sampledBitmap.recycle();
                    }
                    return;
                }
                // A null bitmap means decoding failed: the image is cleared from both the activity
                // and the cart, the view shows a fixed drawable, and a toast is shown.
                if (sampledBitmap == null) {
                    adMakerActivity.setImageUri(null);
                    adMakerActivity.getCartRepository().put("image_uri", null);
                    imageUrlView.setImageResource(2131165541);
                    SyromexUiHelpers.showToast(adMakerActivity, "نمایش این تصویر ممکن نبود؛ یک تصویر دیگر انتخاب کنید.");
                    return;
                }
                imageUrlView.setImageBitmap(sampledBitmap);
            }
            case 2 -> {
                AttachGuard attachGuard = (AttachGuard) this.first;
                var myCardView = (CardView) this.fourth;
                var releaseGuard = (AttachGuard) this.second;
                final PressCallback callback = (PressCallback) this.third;

                // Fires only while this guard is armed and the card is attached and enabled;
                // otherwise the task ends with no side effects.
                if (!attachGuard.value || (!myCardView.isAttachedToWindow()) || !myCardView.isEnabled()) {
                    return;
                }

                // Disarming this guard keeps the callback from firing twice for the same press,
                // and the release guard is armed in its place. The pressed state is cleared before
                // the haptic feedback.
                attachGuard.value = false;
                releaseGuard.value = true;

                myCardView.setPressed(false);
                myCardView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                callback.invoke();
            }
            case 3 -> {
                final EditText editText = (EditText) this.first;
                final AttachGuard attachGuard = (AttachGuard) this.fourth;
                final OnboardingActivity onboardingActivity = (OnboardingActivity) this.second;
                final TextView textView = (TextView) this.third;

                String myText;
                CharSequence charSequence = editText.getText();
                if (charSequence != null) {
                    myText = charSequence.toString();
                } else {
                    myText = null;
                }

                // Persian digits are converted to ASCII, then every non-digit is stripped, e.g.
                // "12 34-56" gives "123456". Submission happens only at exactly six digits, so
                // five or seven digits do nothing.
                var idA = PersianInputUtils.toEnglishDigits((myText == null) ? "" : myText);
                var stringBuilder2A = new StringBuilder();

                var anotherInteger = idA.length();
                int i = 0;

                while (i < anotherInteger) {
                    char myChar = idA.charAt(i);
                    if (Character.isDigit(myChar)) {
                        stringBuilder2A.append(myChar);
                    }
                    i++;
                }
                var myTempId = stringBuilder2A.toString();

                if (myTempId.length() == 6) {
                    UiHelper.submitOtp(attachGuard, onboardingActivity, textView, editText, myTempId, true);
                }
            }
            case 4 -> {
                var sinkList = (List<MessageSink>) this.first;
                final WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.fourth;
                final WorkConfig scheduler = (WorkConfig) this.second;
                final WorkDatabase workDatabase = (WorkDatabase) this.third;
                // Every sink hears the id's affinity before eligible work is rescheduled with the
                // same sink list.
                for (MessageSink messageSink : sinkList) {
                    messageSink.onMessage(workGenerationalId.workSpecId);
                }
                WorkSchedulers.rescheduleEligibleWork(scheduler, workDatabase, sinkList);
            }
            case 5 -> {
                final MainActivity mainActivity = (MainActivity) this.first;
                final StyledEditText s = (StyledEditText) this.fourth;
                final String query = (String) this.third;
                final LinearLayout myLayout = (LinearLayout) this.second;
                // Only search if the field still holds the same query
                if (mainActivity.getCurrentDestination().kind == ContentType.SEARCH && s.isAttachedToWindow()) {
                    Editable text = s.getText();
                    String myText2;
                    if (text != null) {
                        // The current text is trimmed before the comparison, so surrounding spaces
                        // do not block a match.
                        myText2 = StringUtils.trim(text.toString()).toString();
                    } else {
                        myText2 = null;
                    }
                    if (ObjectUtils.equalsNullSafe(myText2, query)) {
                        // Any quick search still pending is cancelled, and the reply handler
                        // receives a fresh id from the shared counter.
                        CancellableCall pendingTimeout = mainActivity.pendingTimeout;
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel();
                        }
                        long requestId = ((AtomicLong) mainActivity.sessionScope.counter).incrementAndGet();
                        ApiClient2 sessionHolder = mainActivity.getSessionHolder();
                        final Pair valuePair = new Pair("q", query);

                        int maxItem = 6;
                        final Pair otherPair = new Pair("limit", maxItem);
                        // Request parameters are q and limit 6, merged with the city query
                        // parameters.
                        final LinkedHashMap defaultParamsPlusSessionAll = MapUtils.plus(MapUtils.mapOf(valuePair, otherPair), AppHelpers3.cityQueryParams(mainActivity));
                        SyromexApplication instanceA = SyromexApplication.instance;
                        boolean localServer = BackupStorage.getAppSettings().isEnabled();
                        mainActivity.pendingTimeout = sessionHolder.client.get("/v1/search/quick", defaultParamsPlusSessionAll, localServer, new MainActivityAction2(mainActivity, requestId, s, query, myLayout, 6));
                    }
                }
            }
            default -> {
                Dialog dialogA = (Dialog) this.first;
                final DialogRootView rootView = (DialogRootView) this.fourth;
                final Activity activity = (Activity) this.second;
                final UpdateRequest updateRequest = (UpdateRequest) this.third;
                // The update starts only while the dialog is showing and its root view has window
                // focus.
                if (!dialogA.isShowing() || !rootView.hasWindowFocus()) {
                    return;
                }
                UpdateManager.startUpdate(activity, updateRequest);
            }
        }
    }
}
