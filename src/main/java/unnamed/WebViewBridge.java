/*
 * Exposes two JavaScript-callable methods that forward web page events to the CeremonyMapView,
 * each by posting a runnable to the view so the work runs on the view's UI thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class WebViewBridge
{
  public final CeremonyMapView view;

  public WebViewBridge(CeremonyMapView view)
  {
    this.view = view;
  }

  @JavascriptInterface
  public final void openCeremony(String ceremonyId)
  {
    ceremonyId.getClass();
    CeremonyMapView v = this.view;
    v.post(new TaskRunnable(22, v, ceremonyId));
  }

  @JavascriptInterface
  public final void select(double lat, double lng)
  {
    // Rejects infinite coordinates; NaN also fails the range checks below because every comparison
    // with NaN is false.
    if (Math.abs(lat) > Double.MAX_VALUE || Math.abs(lng) > Double.MAX_VALUE) {
      return;
    }
    if (!(-90.0 <= lat && lat <= 90.0)) {
      return;
    }
    if (!(-180.0 <= lng && lng <= 180.0)) {
      return;
    }
    // Exactly (0, 0) is ignored as well, so a default zero coordinate never becomes a selection.
    if (lat == 0.0 && lng == 0.0) {
      return;
    }
    CeremonyMapView v = this.view;
    v.post(new SelectLocationRunnable(v, lat, lng));
  }
}
