/*
 * JavaScript interface "AndroidDigital" of the digital obituary preview page. The page reports
 * each finished render with its sequence number and any validation message; only the report of
 * the latest refresh counts: it marks the preview current (lastRefresh) and shows the message.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.widget.TextView;

public final class DigitalJsBridge {
    public final DigitalObituaryController controller;

    public DigitalJsBridge(DigitalObituaryController controller) {
        this.controller = controller;
    }

    @JavascriptInterface
    public final void onRendered(final int sequence, final String error) {
        final DigitalObituaryController c = this.controller;
        c.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (c.destroyed || sequence != c.refreshCount) {
                    return;
                }
                c.lastRefresh = sequence;
                c.validationError = error == null || "null".equals(error) ? "" : error.trim();
                TextView status = c.statusText;
                if (status != null) {
                    status.setText(c.validationError);
                }
            }
        });
    }
}
