/*
 * The web view that shows a ceremony map page: it records whether its page has loaded, whether
 * the map script reports ready, and whether it was destroyed, so scripts run only on a live,
 * ready map.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MapWebView extends WebView {
    public boolean loaded;
    public boolean pageReady;
    public boolean destroyed;

    public MapWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                MapWebView.this.loaded = true;
            }
        });
    }

    /** Called by the page's script bridge once the map object exists. */
    public final void markReady() {
        this.pageReady = true;
    }

    @Override
    public void destroy() {
        this.destroyed = true;
        this.loaded = false;
        this.pageReady = false;
        super.destroy();
    }
}
