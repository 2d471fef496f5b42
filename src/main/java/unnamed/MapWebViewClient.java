/*
 * WebViewClient of CeremonyMapView (kind 1): serves the map page's files (leaflet, font) from the
 * app's assets under https://appassets.androidplatform.net/assets/, blocks every navigation away
 * from the page, and once the page has loaded marks it loaded, restores the chosen point and
 * draws the ceremony pins.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;

/**
 * Serves the map page's own files from the app's assets, lets no link move the WebView off the
 * page, and, once the page has loaded, tells the CeremonyMapView that it is loaded, restores its
 * chosen point and draws its pins. Requests outside the asset host get the default WebView
 * handling.
 */
public final class MapWebViewClient extends WebViewClient {
    public static final String ASSET_HOST = "appassets.androidplatform.net";
    public final int kind;
    public final CeremonyMapView mapView;

    public MapWebViewClient(int kind, CeremonyMapView mapView) {
        this.kind = kind;
        this.mapView = mapView;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String path = uri.getPath();
        // Only https requests to the asset host whose path starts with /assets/ and holds no ".."
        // are served here, so a path such as /assets/../x is passed on instead of being opened.
        if (!"https".equals(uri.getScheme()) || !ASSET_HOST.equals(uri.getHost()) || path == null || !path.startsWith("/assets/") || path.contains("..")) {
            return super.shouldInterceptRequest(view, request);
        }
        try {
            String assetPath = path.substring("/assets/".length());
            InputStream stream = view.getContext().getAssets().open(assetPath);
            String extension = MimeTypeMap.getFileExtensionFromUrl(assetPath);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mime == null) {
                // When Android's MIME map has no type for the extension, .js and .css still get
                // script and style types, and any other file is sent as generic binary.
                mime = assetPath.endsWith(".js") ? "text/javascript" : assetPath.endsWith(".css") ? "text/css" : "application/octet-stream";
            }
            return new WebResourceResponse(mime, null, stream);
        } catch (Exception missing) {
            // An asset that cannot be opened gets a 404 reply instead of a network lookup.
            return new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", null, null);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true for every request keeps the WebView on the map page.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CeremonyMapView map = this.mapView;
        if (map.destroyed) {
            return;
        }
        map.pageLoaded = true;
        // A point pinned earlier is drawn again on the newly loaded page before the pins are
        // drawn.
        if (map.pinned) {
            map.setLocation(map.latitude, map.longitude, true);
        }
        map.renderPins();
    }
}
