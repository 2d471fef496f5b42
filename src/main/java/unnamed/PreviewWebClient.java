/*
 * WebViewClient of the digital obituary preview (kind 0): the bundled page may not navigate
 * anywhere; once it has loaded the controller is marked ready and a render is scheduled.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PreviewWebClient extends WebViewClient {
    public final int kind;
    public final DigitalObituaryController controller;

    public PreviewWebClient(int kind, DigitalObituaryController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.controller.destroyed) {
            return;
        }
        this.controller.isReady = true;
        this.controller.scheduleRefresh();
    }
}
