/*
 * An object exposed to a WebView's JavaScript. onRendered is called on a WebView background
 * thread, so it hands the SVG string to the controller through a TaskRunnable run on the
 * activity's UI thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public class RenderedCallbackBridge {
    
    public final DigitalObituaryController host;

    
    public RenderedCallbackBridge(DigitalObituaryController digitalObituaryController) {
        this.host = digitalObituaryController;
    }

    @JavascriptInterface
    public final void onRendered(String svgData) {
        DigitalObituaryController digitalObituaryController = this.host;
        // A null argument throws here, before anything is posted.
        svgData.getClass();
        digitalObituaryController.activity.runOnUiThread(new TaskRunnable(digitalObituaryController, this, svgData));
    }
}
