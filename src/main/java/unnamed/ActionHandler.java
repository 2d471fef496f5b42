/*
 * Main-screen actions. Built with a JSON payload, a tap opens it: kind 1 a banner card's details,
 * kind 5 a memory's image or video viewer. Kind 26 receives the answer to resuming a pending
 * payment: the payment page opens, or the server's message is shown.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * Each entry point (invoke(), get(), onClick) goes through open(); only invoke(Object) with kind
 * 26 treats its argument as a server reply.
 */
public final class ActionHandler implements Callback, ActionSupplier, View.OnClickListener {
    public final MainActivity activity;
    public final JSONObject payload;
    public final int kind;

    /**
     * Without a payload, PayloadClickAction is built with a null payload.
     */
    public ActionHandler(MainActivity activity, int kind) {
        this(activity, null, kind);
    }

    public ActionHandler(MainActivity activity, JSONObject payload, int kind) {
        this.activity = activity;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * The activity is checked first, so a late tap or callback on a closing screen does nothing
     * and returns Unit.
     */
    private Object open() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        // PayloadClickAction, built with the same activity, payload and kind, does the opening,
        // and its result is returned.
        return new PayloadClickAction(this.activity, this.payload, this.kind).invoke(null);
    }

    @Override
    public final Object invoke() {
        return open();
    }

    @Override
    public final Object get() {
        return open();
    }

    @Override
    public final void onClick(View view) {
        open();
    }

    @Override
    public final Object invoke(Object value) {
        // For any kind but 26 the value is ignored and the payload opens as on a tap.
        if (this.kind != 26) {
            return open();
        }
        MainActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (value instanceof ApiError) {
            UiHelper.showToast(activity, ((ApiError) value).message);
            return UnitValue.INSTANCE;
        }
        // A reply that is neither ApiError nor OkResult, or OkResult data that is not a
        // JSONObject, becomes an empty object, so the URL is empty and the toast below shows.
        Object data = value instanceof OkResult ? ((OkResult) value).data : null;
        JSONObject payment = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        // payment_url wins over url; for example, {"url":"u"} gives "u".
        String url = JsonUtils2.optFirstString(payment, new String[]{"payment_url", "url"}, "");
        if (url.length() == 0) {
            UiHelper.showToast(activity, "\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0627\u0628\u0644 \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0633\u062a.");
            return UnitValue.INSTANCE;
        }
        // The payment id, or "" when it is absent, goes with the URL to the custom tab.
        AppHelpers.openCustomTab(activity, url, JsonUtils2.optString(payment, new String[]{"id"}, ""));
        return UnitValue.INSTANCE;
    }
}
