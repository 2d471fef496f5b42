/*
 * Finishes one of two jobs for PlaceReportActivity, picked by the constructor that built it. Mode
 * 0 sends a place report with its photos as a multipart upload; mode 1 shows or discards a decoded
 * preview bitmap. Both modes check requestId against a generation held by the activity and do
 * nothing once the activity is finishing or destroyed, so a late result from older work is
 * dropped. The three generic fields hold that mode's arguments and are cast back in run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import ir.syromex.app.PlaceReportActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class PlaceReportTask2 implements Runnable {
    /**
     * 0 from the submit constructor, 1 from the preview constructor; run treats any nonzero value
     * as preview.
     */
    public final int mode;
    public final PlaceReportActivity activity;
    public final long requestId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * photoParts holds the prepared ImagePart objects and selectedUris the chosen images; the two
     * are compared by size before uploading.
     */
    public PlaceReportTask2(PlaceReportActivity placeReportActivity, long j, List photoParts, List selectedUris, JSONObject jSONObject) {
        this.mode = 0;
        this.activity = placeReportActivity;
        this.requestId = j;
        this.first = photoParts;
        this.second = selectedUris;
        this.third = jSONObject;
    }

    public PlaceReportTask2(long j, PlaceReportActivity placeReportActivity, Uri uri, Bitmap bitmap, ImageView imageView) {
        this.mode = 1;
        this.requestId = j;
        this.activity = placeReportActivity;
        this.first = uri;
        this.second = bitmap;
        this.third = imageView;
    }

    @Override
    public final void run() {
        try {
            int i = this.mode;
            Object obj = this.third;
            Object obj2 = this.second;
            Object obj3 = this.first;
            PlaceReportActivity activity = this.activity;
            long j = this.requestId;
            switch (i) {
                case 0:
                    ArrayList arrayList = (ArrayList) obj3;
                    List selected = (List) obj2;
                    JSONObject jSONObject = (JSONObject) obj;
                    // Only the current submission may continue; an older generation or a closing
                    // activity leaves the screen unchanged.
                    if (activity.submitGeneration.isCurrent(j) && !activity.isFinishing() && !activity.isDestroyed()) {
                        // A size mismatch means at least one image was not prepared. The
                        // submitting flag is reset, the button is re-enabled with the label for
                        // the current mode, and a status message is shown.
                        if (arrayList.size() != selected.size()) {
                            Boolean bool = Boolean.FALSE;

                            activity.submittingState.setValue(PlaceReportActivity.properties[4], bool);

                            activity.getSubmitButton().setEnabled(true);
                            activity.getSubmitButton().setText(activity.isReportMode() ? "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634"
                                    : "\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc");
                            ActivityHelper2.showStatus(activity, "\u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u06cc\u06a9\u06cc \u0627\u0632 \u062a\u0635\u0627\u0648\u06cc\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f\u061b \u062a\u0635\u0648\u06cc\u0631 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                                    true);
                            return;
                        }
                        ActivityHelper2.showStatus(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u2026",
                                false);

                        // Cancelling the previous call keeps at most one upload active, so two
                        // callbacks cannot both update the screen.
                        CancellableCall previous = activity.pendingCall;
                        if (previous != null) {
                            previous.cancel();
                        }

                        ApiClient2 apiClient = (ApiClient2) activity.apiClientLazy.getValue();

                        // Every JSON field becomes a text form field. The LinkedHashMap keeps the
                        // JSON key order, and nested values are sent as their JSON text through
                        // toString.
                        Iterator<String> keysIterator = jSONObject.keys();

                        SequenceSource keys = SequenceHelpers.fromIterator(keysIterator);

                        Map fields = new LinkedHashMap<>();
                        for (Iterator iterator = ((ConsumableSequence) keys).iterator(); iterator.hasNext(); ) {
                            Object key = iterator.next();
                            fields.put(key, jSONObject.get((String) key).toString());
                        }

                        ArrayList uploadsBuilder = new ArrayList<>(CollectionUtils2.defaultSize(arrayList));

                        int size = arrayList.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object element = arrayList.get(position);
                            position++;
                            // Image fields are numbered from 1.
                            int number = index + 1;
                            // index can only become negative after int overflow, which
                            // throwIndexOverflow reports.
                            if (index < 0) {
                                AppUtils2.throwIndexOverflow();
                                throw null;
                            }

                            ImagePart imagePart = (ImagePart) element;

                            UploadPart uploadPart = new UploadPart(
                                    CommonHelpers.concat("image_", number),
                                    imagePart.payload,
                                    imagePart.fileName,
                                    "image/jpeg",
                                    5242880L
                            );

                            uploadsBuilder.add(uploadPart);
                            index = number;
                        }

                        // The key joins a mode-specific prefix with the full JSON text. In report
                        // mode the prefix is the correction prefix plus the cached value;
                        // otherwise it is a fixed create prefix. Sending the same payload again
                        // therefore produces the same key.
                        IdempotencyKey idempotencyKey = new IdempotencyKey(
                                activity.isReportMode() ? RegexUtils.concat("place-correction-", (String) activity.cacheLazy.getValue())
                                        : "place-create", Objects.requireNonNull(jSONObject.toString()));

                        // The callback gets the same generation j as this submission.
                        ReportCallback callback = new ReportCallback(activity, j, 0);

                        // The stored call lets the next submission cancel this one.
                        activity.pendingCall = apiClient.transport.uploadMultipart(
                                "/v1/places/reports",
                                fields,
                                uploadsBuilder,
                                idempotencyKey,
                                callback
                        );
                    }
                    return;
                default:
                    Uri imageUri = (Uri) obj3;
                    Bitmap bitmap = (Bitmap) obj2;
                    ImageView imageView = (ImageView) obj;

                    // Show the preview only while it is still wanted; otherwise free the bitmap.
                    if (j == ((Number) activity.imagePreviewGenerationState.getValue(PlaceReportActivity.properties[5], activity)).longValue()
                            && activity.selectedImages.contains(imageUri)
                            && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    } else if (bitmap != null) {
                        bitmap.recycle();
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as JSONException from jSONObject.get, leave run unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
