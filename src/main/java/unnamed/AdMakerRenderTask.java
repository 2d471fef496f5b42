/*
 * Builds the digital ad preview in two steps that share this class. A mode 0 instance decodes the
 * template background and the user's photo into data URIs away from the UI. It then posts a mode 1
 * instance that puts them into the controller's WebView. When no photo can be decoded and the
 * controller's photoRemoved flag is false, the photo slot is cut out of the template image
 * instead. The token captured at creation lets the UI step drop results once the controller is
 * destroyed or refreshCount has moved on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMakerRenderTask implements Runnable {
    /**
     * 0 selects the decoding step and 1 the UI step; the constructor that is used decides which.
     */
    public final int mode;
    /**
     * In mode 0 this is the template layout read for backgroundUrl. In mode 1 it is the JSON
     * object sent to renderDigital, after background and photo are added.
     */
    public final JSONObject layout;
    /**
     * A photo Uri in mode 0, or the photo data URI in mode 1; either may be null.
     */
    public final Comparable source;
    public final DigitalObituaryController host;
    /**
     * Compared with controller.refreshCount in the UI step; a mismatch means the result is stale
     * and is dropped.
     */
    public final int token;
    /**
     * In mode 0, the JSON object to render, passed on as the layout of the UI step; in mode 1, the
     * background data URI.
     */
    public final Object payload;

    // Applies the encoded background and photo to the preview on the main thread.
    public AdMakerRenderTask(DigitalObituaryController owner, int token, String backgroundUri, JSONObject rawData, String photoUri) {
        this.mode = 1;
        this.host = owner;
        this.token = token;
        this.payload = backgroundUri;
        this.layout = rawData;
        this.source = photoUri;
    }

    // Decodes the background and photo off the main thread, then posts the result.
    public AdMakerRenderTask(JSONObject rawData, Uri action, DigitalObituaryController owner, int token, JSONObject callback) {
        this.mode = 0;
        this.layout = rawData;
        this.source = action;
        this.host = owner;
        this.token = token;
        this.payload = callback;
    }

    public void run() {
        try {
            switch (this.mode) {
                case 0: {
                    Uri uri = (Uri) this.source;
                    DigitalObituaryController controller = this.host;
                    AdMakerActivity activity = controller.activity;
                    JSONObject callback = (JSONObject) this.payload;
                    // The background comes from layout.backgroundUrl with 1600 by 1600 passed to
                    // BitmapLoader; a null result later becomes a missing background.
                    Bitmap background = BitmapLoader.loadPlainBitmap(1600, 1600, JsonUtils.getStringAtPath(layout, new String[]{"backgroundUrl"}, ""));
                    Bitmap scaled = null;
                    if (uri != null) {
                        try {
                            // Read the bounds first to pick a sample size that keeps the photo near 1800px.
                            BitmapFactory.Options bounds = new BitmapFactory.Options();
                            bounds.inJustDecodeBounds = true;
                            try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                                if (stream != null) {
                                    BitmapFactory.decodeStream(stream, null, bounds);
                                }
                            }
                            int sampleSize = 1;
                            // Integer division, doubling until the longer side fits: a 4000x3000
                            // photo gives 4000, then 2000, then 1000, so sampleSize is 4. If the
                            // bounds decode failed and the sizes are not positive, the loop never
                            // runs and sampleSize stays 1.
                            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > 1800) {
                                sampleSize *= 2;
                            }
                            // The stream is opened a second time because the bounds pass consumed
                            // the first one.
                            try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                                if (stream != null) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inSampleSize = sampleSize;
                                    scaled = BitmapFactory.decodeStream(stream, null, options);
                                }
                            }
                        } catch (Throwable ignored) {
                            // Any failure opening, reading or decoding the photo counts as no
                            // photo, which lets the template fallback below run.
                            scaled = null;
                        }
                    }
                    if (scaled == null && !controller.photoRemoved) {
                        // Fall back to cutting the photo slot out of the template image.
                        try {
                            JSONObject templateData = controller.pendingResult;
                            if (templateData != null) {
                                JSONObject snapshot = templateData.optJSONObject("template_snapshot");
                                if (snapshot != null) {
                                    JSONArray array = snapshot.optJSONArray("elements");
                                    if (array != null) {
                                        ArrayList elements = JsonUtils.toObjectList(array);
                                        int size = elements.size();
                                        JSONObject slot = null;
                                        for (int index = 0; index < size; index++) {
                                            JSONObject element = (JSONObject) elements.get(index);
                                            // Only the first element whose role is photo_slot is
                                            // used.
                                            if (JsonUtils.getStringAtPath(element, new String[]{"role"}, "").equals("photo_slot")) {
                                                slot = element;
                                                break;
                                            }
                                        }
                                        if (slot != null) {
                                            JSONObject geometry = slot.optJSONObject("geometry");
                                            if (geometry != null && !StringChecks.isNullOrBlank(controller.extraText)) {
                                                Bitmap templateBitmap = BitmapLoader.loadPlainBitmap(1600, 1600, controller.extraText);
                                                if (templateBitmap != null) {
                                                    // Geometry values are fractions of the template
                                                    // size. On a 1000x800 template, x 0.1, y 0.2, width
                                                    // 0.5 and height 0.5 give a 500x400 crop at (100,
                                                    // 160). Clamping keeps the origin inside the bitmap
                                                    // and the size between 1 and what remains.
                                                    int left = RangeUtils.clamp((int) (geometry.optDouble("x") * templateBitmap.getWidth()), 0, templateBitmap.getWidth() - 1);
                                                    int top = RangeUtils.clamp((int) (geometry.optDouble("y") * templateBitmap.getHeight()), 0, templateBitmap.getHeight() - 1);
                                                    Bitmap cropped = Bitmap.createBitmap(templateBitmap, left, top,
                                                            RangeUtils.clamp((int) (geometry.optDouble("width") * templateBitmap.getWidth()), 1, templateBitmap.getWidth() - left),
                                                            RangeUtils.clamp((int) (geometry.optDouble("height") * templateBitmap.getHeight()), 1, templateBitmap.getHeight() - top));
                                                    // createBitmap may hand back the source itself; keep a separate copy then.
                                                    scaled = cropped == templateBitmap ? cropped.copy(Bitmap.Config.ARGB_8888, false) : cropped;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable ignored) {
                            // A malformed template or a failed crop also ends as no photo rather
                            // than stopping the preview.
                            scaled = null;
                        }
                    }
                    String backgroundUri = background != null ? DigitalObituaryController.bitmapToDataUri(background) : null;
                    String photoUri;
                    if (scaled != null) {
                        // Scales down only: a 2000x1500 photo gets factor 0.8 and becomes
                        // 1600x1200, while a 1200x900 photo keeps factor 1.0.
                        double factor = Math.min(1.0, (double) 1600 / (double) Math.max(scaled.getWidth(), scaled.getHeight()));
                        Bitmap resized = Bitmap.createScaledBitmap(scaled, Math.max(1, (int) ((double) scaled.getWidth() * factor)), Math.max(1, (int) ((double) scaled.getHeight() * factor)), true);
                        photoUri = DigitalObituaryController.bitmapToDataUri(resized);
                        // createScaledBitmap can return the same bitmap when the size is
                        // unchanged, and recycling resized then would free scaled twice.
                        if (resized != scaled) {
                            resized.recycle();
                        }
                        scaled.recycle();
                    } else {
                        photoUri = null;
                    }
                    // Hands the results to the UI thread; the callback object becomes the layout
                    // that the UI step fills in and renders.
                    activity.runOnUiThread(new AdMakerRenderTask(controller, this.token, backgroundUri, callback, photoUri));
                    return;
                }
                default: {
                    String background = (String) this.payload;
                    String photo = (String) this.source;
                    DigitalObituaryController controller = this.host;
                    // Drops results for a destroyed controller or an outdated refresh, so an older
                    // decode cannot overwrite a newer preview.
                    if (controller.destroyed || this.token != controller.refreshCount) {
                        return;
                    }
                    // Without a background nothing is rendered; the fixed message is kept in
                    // validationError and shown in statusText when that view exists.
                    if (background == null) {
                        String message = "تصویر زمینه قالب دریافت نشد؛ اتصال را بررسی کنید.";
                        controller.validationError = message;
                        TextView statusText = controller.statusText;
                        if (statusText != null) {
                            statusText.setText(message);
                        }
                        return;
                    }
                    JSONObject payload = layout;
                    // org.json put returns the same object, so put and payload are one JSONObject;
                    // a missing photo is sent as an empty string.
                    JSONObject put = payload.put("background", background);
                    if (photo == null) {
                        photo = "";
                    }
                    put.put("photo", photo);
                    WebView webView = controller.previewView;
                    if (webView != null) {
                        // The object's JSON text is inserted as a JavaScript object literal
                        // argument.
                        webView.evaluateJavascript("renderDigital(" + payload + ")", null);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // run cannot declare checked exceptions such as JSONException from put, so they are
            // rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is and no
        // return value is ever produced.
        throw (T) thrown;
    }
}
