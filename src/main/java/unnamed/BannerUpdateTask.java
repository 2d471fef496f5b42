/*
 * Hands loaded banner images to the preview on the UI thread: for the current design revision
 * only, the background and logo bitmaps replace the old ones, the preview is redrawn and its owner
 * told that the design changed. A background that could not be loaded is reported as a template
 * error.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BannerUpdateTask implements Runnable {
    public final long requestId;
    public final BannerPreviewView view;
    public final Bitmap base;
    public final Bitmap logo;
    public final String logoSourceUrl;
    public final String logoFile;

    public BannerUpdateTask(long requestId, BannerPreviewView view, Bitmap base, Bitmap logo, String logoSourceUrl, String logoFile) {
        this.requestId = requestId;
        this.view = view;
        this.base = base;
        this.logo = logo;
        this.logoSourceUrl = logoSourceUrl;
        this.logoFile = logoFile;
    }

    @Override
    public final void run() {
        BannerPreviewView view = this.view;
        if (view.revision.get() != this.requestId) {
            return;
        }
        if (this.base == null) {
            view.templateState = TemplateState.ERROR;
            BinaryFunction listener = view.onTemplateStateChanged;
            if (listener != null) {
                listener.invoke(TemplateState.ERROR, "\u062a\u0635\u0648\u06cc\u0631 \u0642\u0627\u0644\u0628 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
            }
            return;
        }
        view.baseBitmap = this.base;
        view.logoBitmap = this.logo;
        view.requestLayout();
        view.invalidate();
        view.templateState = TemplateState.READY;
        BinaryFunction listener = view.onTemplateStateChanged;
        if (listener != null) {
            listener.invoke(TemplateState.READY, null);
        }
        ActionSupplier changed = view.onDesignChanged;
        if (changed != null) {
            changed.get();
        }
    }
}
