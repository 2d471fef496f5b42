/*
 * Receives the digital obituary exported by the preview page (exportDigital) and submits it
 * with the person, data and ceremony JSON; the handling is ImageResultCallback's, which this
 * hands the result to.
 */
package unnamed;

import android.webkit.ValueCallback;

import ir.syromex.app.AdMakerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExportCallback implements ValueCallback<String> {
    public final ImageResultCallback handler;

    public ExportCallback(DigitalObituaryController controller, AdMakerActivity activity, JSONObject person, JSONObject data, JSONArray ceremonies) {
        this.handler = new ImageResultCallback(controller, activity, person, data, ceremonies);
    }

    @Override
    public final void onReceiveValue(String value) {
        this.handler.onReceiveValue(value);
    }
}
