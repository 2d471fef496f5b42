/*
 * Click listener that holds four untyped slots and, by kind, runs one of four actions: guarded
 * input submission, an account deletion request, manual coordinate entry, or comment deletion.
 * Each case casts the slots to the types it expects, so a slot filled for another kind fails with
 * ClassCastException on click. Every Throwable is rethrown unchanged through rethrowUnchecked.
 * This lets checked exceptions such as JSONException from JSONObject.put leave onClick without
 * being wrapped.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.GraveProfileActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class ClickHandler4 implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback first;
    public final Object second;
    public final Object third;
    public final KeyEvent.Callback fourth;

    /**
     * Typed constructor for kind 1, the deletion request: the account activity goes in first and
     * the button in second.
     */
    public ClickHandler4(Button button, AccountActivity accountActivity, CityItem cityItem, ActivityContext activityContext) {
        this.kind = 1;
        this.second = button;
        this.first = accountActivity;
        this.third = cityItem;
        this.fourth = activityContext;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = this.kind;
            boolean z = false;
            switch (i) {
                case 0:
                    AccountActivity accountActivity = (AccountActivity) this.first;
                    SelectionState selectionState = (SelectionState) this.second;
                    Callback callback = (Callback) this.third;
                    TextView textView = (TextView) this.fourth;
                    // Clicks are ignored while the activity is loading or saving. Otherwise the
                    // input is reset only when a selection exists, and the callback always
                    // receives the text view.
                    if (!accountActivity.isLoading() && !accountActivity.isSaving()) {
                        if (selectionState.selection != null) {
                            AccountUi.refreshState(accountActivity);
                        }
                        callback.invoke(textView);
                    }
                    break;
                case 1:
                    Button button = (Button) this.second;
                    AccountActivity accountActivity2 = (AccountActivity) this.first;
                    CityItem cityItem = (CityItem) this.third;
                    ActivityContext activityContext = (ActivityContext) this.fourth;
                    // The button is disabled before the request is sent and is handed to the
                    // callback along with the job number.
                    button.setEnabled(false);
                    // Each press increments uploadJobs, so the callback receives a number that
                    // identifies this request among earlier ones.
                    long jIncrementAndGet = ((AtomicLong) accountActivity2.uploadJobs.value).incrementAndGet();
                    ApiClient2 apiClientW = accountActivity2.getSession();
                    JSONObject jSONObject = new JSONObject();
                    Editable text = ((EditTextField) cityItem.input).getText();
                    // A missing text becomes an empty string, and the reason sent is the trimmed
                    // text.
                    String string = text != null ? text.toString() : null;
                    if (string == null) {
                        string = "";
                    }
                    JSONObject jSONObjectPut = jSONObject.put("reason", StringUtils.trim(string).toString());
                    jSONObjectPut.getClass();
                    AccountActionCallback accountActionCallback = new AccountActionCallback(accountActivity2, jIncrementAndGet, button, activityContext, 0);
                    // With mask 8, bit 2 is clear so the built body is kept, and bit 4 is clear so
                    // z becomes true.
                    JSONObject jSONObject2 = (8 & 2) != 0 ? new JSONObject() : jSONObjectPut;
                    if ((8 & 4) == 0) {
                        z = true;
                    }
                    apiClientW.getClass();
                    apiClientW.http.postJson("/v1/me/deletion-request", jSONObject2, z, null, accountActionCallback);
                    break;
                case 2:
                    EditText editText = (EditText) this.first;
                    EditText editText2 = (EditText) this.second;
                    GraveProfileActivity graveProfileActivity = (GraveProfileActivity) this.third;
                    BaseDialog baseDialog = (ActivityContext) this.fourth;
                    int i2 = GraveProfileActivity.DEFAULT_REQUEST_FLAGS;
                    String strEditable = editText.getText().toString();
                    strEditable.getClass();
                    Double latitude = BaseStringUtils.toDoubleOrNull(PersianInputUtils.normalizeDecimal(strEditable));
                    String strEditable2 = editText2.getText().toString();
                    strEditable2.getClass();
                    Double longitude = BaseStringUtils.toDoubleOrNull(PersianInputUtils.normalizeDecimal(strEditable2));
                    // Both values must parse, latitude must lie in -90..90 and longitude in
                    // -180..180, and 0,0 is refused. For example 35.7 and 51.4 pass, while 91 and
                    // 10, or 0 and 0, show the message and leave the dialog open.
                    if (latitude != null && longitude != null && latitude.doubleValue() >= -90.0d && latitude.doubleValue() <= 90.0d && longitude.doubleValue() >= -180.0d && longitude.doubleValue() <= 180.0d && (latitude.doubleValue() != 0.0d || longitude.doubleValue() != 0.0d)) {
                        graveProfileActivity.applyCoordinates(latitude, longitude, "manual");
                        baseDialog.dismiss();
                        break;
                    } else {
                        graveProfileActivity.showToast("مختصات معتبر وارد کنید.");
                        break;
                    }
                default:
                    // Comment deletion: the button is disabled, and the path is /v1/me/comments/
                    // followed by the first string found under the id key.
                    Button button2 = (Button) this.first;
                    CommentsFilterBuilder commentsFilterBuilder = (CommentsFilterBuilder) this.second;
                    JSONObject jSONObject3 = (JSONObject) this.third;
                    ActivityContext activityContext2 = (ActivityContext) this.fourth;
                    button2.setEnabled(false);
                    SyromexApplication app = SyromexApplication.instance;
                    RegexUtils.deleteRequest(AppContainer.get().current(), HashUtils.concat2("/v1/me/comments/", JsonUtils.firstString(jSONObject3, new String[]{"id"}, 0)), new ResultHandler(commentsFilterBuilder, activityContext2, button2, 7));
                    break;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * General constructor: the caller must place in each slot the type that its kind casts to.
     */
    public ClickHandler4(KeyEvent.Callback callback, Object obj, Object obj2, KeyEvent.Callback callback2, int i) {
        this.kind = i;
        this.first = callback;
        this.second = obj;
        this.third = obj2;
        this.fourth = callback2;
    }

    /**
     * The type parameter is erased, so the cast does nothing at runtime and th is thrown as it is,
     * checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
