/*
 * Gesture listener whose target is chosen by mode. In mode 1 the target is a ZoomableImageView and
 * double taps toggle its zoom. In mode 0 the target is a DigitalObituaryController and single taps
 * export its preview. onDown always returns true, which GestureDetector needs in order to keep
 * delivering the tap events that follow. Any other combination of mode and event falls back to the
 * default SimpleOnGestureListener behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object target;

    public TapGestureListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                // A double tap on a zoomed image resets it, otherwise zooms in around the tap.
                if (zoomableImageView.scale > 1.01f) {
                    zoomableImageView.resetZoom();
                } else {
                    // Zooms to 2.5x around the tap point. Because the threshold is 1.01 rather
                    // than 1, a zoom of 1.005 counts as not zoomed and zooms in again.
                    ZoomableImageView.zoomTo(zoomableImageView, 2.5f, motionEvent.getX(), motionEvent.getY());
                }
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                DigitalObituaryController digitalObituaryController = (DigitalObituaryController) this.target;
                // The tap is ignored after the controller is destroyed, while an export is active,
                // or while its dialog is showing.
                if (!digitalObituaryController.destroyed && !digitalObituaryController.isActive) {
                    Dialog dialog = digitalObituaryController.dialog;
                    if (dialog == null || !dialog.isShowing()) {
                        int i = digitalObituaryController.lastRefresh;
                        int i2 = digitalObituaryController.refreshCount;
                        // The preview must be ready and the last refresh must equal the current
                        // refresh count. Otherwise a toast asks the user to wait for the image.
                        if (i != i2 || !digitalObituaryController.isReady) {
                            OrderUiHelpers.showToast(digitalObituaryController.activity, "برای آماده\u200cشدن تصویر صبر کنید.");
                        } else {
                            // isActive is set before the script runs, so further taps are ignored
                            // while it stays set.
                            digitalObituaryController.isActive = true;
                            WebView webView = digitalObituaryController.previewView;
                            if (webView != null) {
                                // The script returns an empty string when the page is not ready.
                                // Otherwise it returns a PNG data URL scaled so the longer canvas
                                // side is at most 1600. For example, a 3200-wide canvas gets
                                // multiplier 0.5, while a 1000-wide canvas stays at 1. The
                                // callback receives the refresh count captured at tap time.
                                webView.evaluateJavascript("ready ? fabricCanvas.toDataURL({format:'png',multiplier:Math.min(1,1600/Math.max(fabricCanvas.width,fabricCanvas.height))}) : ''", new PreviewResultCallback(digitalObituaryController, i2));
                            }
                        }
                    }
                }
                // Mode 0 always reports the tap as consumed, even when it was ignored.
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
