/*
 * Puts the texts typed for the banner template onto the preview (key by key) and redraws it.
 */
package unnamed;

import android.text.Editable;

import ir.syromex.app.BannerMakerActivity;

import java.util.Map;

public final class BannerTextHelper {
    private BannerTextHelper() {
    }

    public static void updateBannerTemplateText(BannerMakerActivity activity) {
        BannerPreviewView canvas = activity.getCanvas();
        for (Object item : activity.colorsByField.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Editable text = ((EditTextField) entry.getValue()).getText();
            canvas.putText(String.valueOf(entry.getKey()), text == null ? "" : text.toString().trim());
        }
        canvas.invalidate();
    }
}
