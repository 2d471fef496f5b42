/*
 * Holds the UI actions of DeceasedMediaActivity in one ds0, whose a() switches on kind and always
 * returns kotlin.Unit.INSTANCE. Most actions first check the activity's sending and preparing flags, so nothing
 * starts while an upload or an image preparation is running. Kind 4 builds a multipart upload of
 * the chosen file, an optional edited image and the caption, then stores the pending request on
 * the activity. The default kind opens the file in a video dialog.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import ir.syromex.app.DeceasedMediaActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class DeceasedMediaAction implements ds0 {
    /**
     * Selects the action: 0 closes, 1 picks, 2 prepares an image, 3 clears, 4 uploads, and any
     * other value previews.
     */
    public final int kind;
    public final DeceasedMediaActivity activity;

    public DeceasedMediaAction(DeceasedMediaActivity deceasedMediaActivity, int i) {
        this.kind = i;
        this.activity = deceasedMediaActivity;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DeceasedMediaActivity deceasedMediaActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DeceasedMediaActivity.DEFAULT_MODE;
                deceasedMediaActivity.finish();
                return unit;
            case 1:
                // Ignored while sending or preparing, so the picker cannot open during an upload
                // or a preparation. The photo picker offers images and videos.
                if (!deceasedMediaActivity.sending && !deceasedMediaActivity.preparing) {
                    deceasedMediaActivity.pickerLauncher.launch(AppHelpers2.createPickVisualMediaRequest(DefaultMediaType.IMAGE_AND_VIDEO));
                }
                return unit;
            case 2:
                // Only for images: prepares the edited copy if there is one, otherwise the source,
                // and ActivityCallback kind 0 receives the result.
                if (!deceasedMediaActivity.sending && !deceasedMediaActivity.preparing && i21.b(deceasedMediaActivity.mediaType, "image")) {
                    Uri uri = deceasedMediaActivity.mediaUri;
                    if (uri != null) {
                        ExecutorService executor = ImagePreparer.executor;
                        Uri uri2 = deceasedMediaActivity.editedUri;
                        ImagePreparer.prepare(deceasedMediaActivity, uri2 != null ? uri2 : uri, false, new ActivityCallback(deceasedMediaActivity, 0));
                    }
                }
                return unit;
            case 3:
                if (!deceasedMediaActivity.sending && !deceasedMediaActivity.preparing) {
                    // Clears all three URIs and blanks the source and edited draft entries, so the
                    // draft no longer names either file.
                    deceasedMediaActivity.mediaUri = null;
                    deceasedMediaActivity.editedUri = null;
                    deceasedMediaActivity.previewUri = null;
                    deceasedMediaActivity.getDraftStore().prefs.putString("source", "");
                    deceasedMediaActivity.getDraftStore().prefs.putString("edited", "");
                    deceasedMediaActivity.updatePreview();
                    deceasedMediaActivity.updateButtons();
                }
                return unit;
            case 4:
                Uri uri3 = deceasedMediaActivity.mediaUri;
                if (uri3 != null && !deceasedMediaActivity.sending && !deceasedMediaActivity.preparing) {
                    // sending is set before the request is built, so from here on the guards in
                    // this and the other actions ignore repeated taps.
                    deceasedMediaActivity.sending = true;
                    deceasedMediaActivity.getCaption().setEnabled(false);
                    deceasedMediaActivity.updateButtons();
                    TextView textView = deceasedMediaActivity.statusView;
                    if (textView != null) {
                        textView.setText("در حال ارسال فایل…");
                        String str = deceasedMediaActivity.fileName;
                        String str2 = deceasedMediaActivity.mimeType;
                        // The source always goes first, as original_file; its last argument is
                        // 104857600 (100 × 1024 × 1024) for video and 15728640 (15 × 1024 × 1024)
                        // for anything else.
                        ArrayList arrayList = q80.H(new UploadPart[]{new UploadPart("original_file", uri3, str, str2, i21.b(deceasedMediaActivity.mediaType, "video") ? 104857600L : 15728640L)});
                        // Only for images is an edited copy added, as media_file with a fixed name
                        // and the JPEG type.
                        if (i21.b(deceasedMediaActivity.mediaType, "image")) {
                            Uri uri4 = deceasedMediaActivity.editedUri;
                            if (uri4 != null) {
                                arrayList.add(new UploadPart("media_file", uri4, "edited.jpg", "image/jpeg", 15728640L));
                            }
                        }
                        Map map = ma1.Q(new kotlin.Pair("media_type", deceasedMediaActivity.mediaType), new kotlin.Pair("description", deceasedMediaActivity.getCaption().getText().toString()));
                        ApiClient2 apiClient2 = (ApiClient2) deceasedMediaActivity.apiClientLazy.getValue();
                        // The id is URI-encoded so it stays a single path segment.
                        String concat = ("/v1/deceased/" + Uri.encode(deceasedMediaActivity.getDeceasedId())) + "/memories";
                        String scope = "deceased-memory:".concat(deceasedMediaActivity.getDeceasedId());
                        String operationId = deceasedMediaActivity.operationId;
                        if (operationId != null) {
                            Uri uri5 = deceasedMediaActivity.editedUri;
                            // The key text joins operationId, the form map, the source URI and the
                            // edited URI, so a retry with the same inputs gives the same key,
                            // while a changed caption gives a new one.
                            IdempotencyKey idempotencyKey = new IdempotencyKey(scope, operationId + map + uri3 + uri5);
                            ActivityCallback activityCallback2 = new ActivityCallback(deceasedMediaActivity, 1);
                            deceasedMediaActivity.pendingRequest = apiClient2.transport.upload(concat, map, arrayList, idempotencyKey, activityCallback2);
                        } else {
                            i21.b0("operationId");
                            throw null;
                        }
                    } else {
                        i21.b0("status");
                        throw null;
                    }
                }
                return unit;
            default:
                int i3 = DeceasedMediaActivity.DEFAULT_MODE;
                // Plays mediaUri in a VideoView with media controls inside an alert dialog; the
                // dismiss listener and the prepared listener both receive the VideoView.
                VideoView videoView = new VideoView(deceasedMediaActivity);
                videoView.setVideoURI(deceasedMediaActivity.mediaUri);
                MediaController mediaController = new MediaController(deceasedMediaActivity);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                w6 alertDialogBuilder = new w6(deceasedMediaActivity);
                ((s6) alertDialogBuilder.e).r = videoView;
                alertDialogBuilder.q("بستن", null);
                Dialog alertDialog = alertDialogBuilder.i();
                alertDialog.setOnDismissListener(new DialogDismissAction(videoView, 1));
                videoView.setOnPreparedListener(new VideoPreparedAction(videoView, 0));
                alertDialog.show();
                return unit;
        }
    }
}
