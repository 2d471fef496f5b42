/*
 * Loads a picked image off the UI thread, then opens an editor dialog for it on the UI thread. One
 * Runnable serves both steps, and kind picks the step. Kind 0 is built from a Uri. It prepares the
 * image, decodes it, and posts a new kind 1 task to the UI thread with the Bitmap, or null on any
 * failure. Kind 1 dismisses the dialog it was given and frees the bitmap if the screen is gone.
 * Otherwise it builds the editor content and shows it, and hands the callback on to the show
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;

public final class ImageSaveTask implements Runnable {
    /**
     * Picks the branch in run: 0 for the background decode, anything else for the UI step. Only
     * the two constructors set it, to 0 or 1.
     */
    public final int kind;

    public final AppHost activity;
    public final ActionDialog dialog;
    /**
     * Holds a Uri for kind 0 and a possibly null Bitmap for kind 1; run casts it according to
     * kind, so the two must not be mixed.
     */
    public final Parcelable data;
    public final Callback callback;
    public final boolean showBrightness;

    /**
     * Background step: keeps the picked Uri and everything the UI step will need later.
     */
    public ImageSaveTask(
            AppHost activity,
            Uri uri,
            ActionDialog dialog,
            boolean showBrightness,
            Callback callback
    ) {
        kind = 0;
        this.activity = activity;
        this.data = uri;
        this.dialog = dialog;
        this.showBrightness = showBrightness;
        this.callback = callback;
    }

    /**
     * UI step, created by the background step; bitmap is null when preparing or decoding failed.
     */
    public ImageSaveTask(
            ActionDialog dialog,
            AppHost activity,
            Bitmap bitmap,
            boolean showBrightness,
            Callback callback
    ) {
        kind = 1;
        this.dialog = dialog;
        this.activity = activity;
        this.data = bitmap;
        this.showBrightness = showBrightness;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // Decode a prepared copy of the picked image in the background; any failure yields no bitmap.
                AppHost activity = this.activity;
                Uri uri = (Uri) data;
                Object result;
                try {
                    Context context = activity.getApplicationContext();
                    // The prepared copy is opened through its own uri, not the picked one. A null
                    // result gives no bitmap, just like a failed decode.
                    ImagePart imagePart = ImageUtils.prepareUploadImage(context, uri, "ceremony_edit", 2048, 48);
                    if (imagePart == null) {
                        result = null;
                    } else {
                        InputStream input = activity.getContentResolver().openInputStream(imagePart.uri);
                        if (input == null) {
                            result = null;
                        } else {
                            // If decoding throws, the stream is closed with the decode error kept
                            // as the main one, and the error is rethrown to the outer catch. On
                            // success the stream is closed normally.
                            try {
                                result = BitmapFactory.decodeStream(input);
                            } catch (Throwable throwable) {
                                AppHelpers2.closeSuppressing(input, throwable);
                                throw throwable;
                            }
                            input.close();
                        }
                    }
                } catch (Throwable throwable) {
                    // Any throwable, including one from close, becomes a Failure. The UI step
                    // still runs and can dismiss the progress dialog.
                    result = new Failure(throwable);
                }
                // Failure and null both become a null bitmap, which the UI step reports with a
                // toast.
                final Bitmap bitmap = (Bitmap) (result instanceof Failure ? null : result);
                // A fresh kind 1 task carries the result, because dialogs and views are only
                // touched on the UI thread.
                activity.runOnUiThread((Runnable) new ImageSaveTask(dialog, activity, bitmap, showBrightness, callback));
            }
            default -> {
                // Back on the UI thread: show the crop dialog, or drop the bitmap if the screen is gone.
                Bitmap bitmap = (Bitmap) data;
                ActionDialog dialog = this.dialog;
                // Checked before dismiss, because dismissing makes isShowing false. A dialog the
                // user already closed counts the same as a finished or destroyed activity.
                boolean alive = dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed();
                // The dialog is dismissed on every path, so it never stays open after the work
                // ends.
                dialog.dismiss();
                if (!alive) {
                    if (bitmap != null) {
                        // Nothing will show the bitmap, so its memory is freed at once.
                        bitmap.recycle();
                    }
                    return;
                }
                if (bitmap == null) {
                    Toast.makeText(activity, "تصویر قابل ویرایش نیست.", Toast.LENGTH_LONG).show();
                    return;
                }
                ImageEditView imageEditView = new ImageEditView(activity, bitmap);
                LinearLayout content = UiFactory.createColumn(activity, 12);
                TextView hint = UiFactory.createLabelDefault(
                        activity,
                        "\u06af\u0648\u0634\u0647\u200c\u0647\u0627\u06cc \u06a9\u0627\u062f\u0631 \u0631\u0627 \u0628\u06a9\u0634\u06cc\u062f\u061b \u0628\u0631\u0627\u06cc \u062c\u0627\u0628\u0647\u200c\u062c\u0627\u06cc\u06cc\u060c \u062f\u0627\u062e\u0644 \u06a9\u0627\u062f\u0631 \u0631\u0627 \u0628\u06a9\u0634\u06cc\u062f.",
                        13f,
                        ResourceIds.buttonColor,
                        false,
                        48
                );
                UiFactory.addViewDefault(content, hint, 0, 8, 4);
                // Width -1 (match parent), height 0 and weight 1, so the editor fills whatever
                // height the hint and controls leave.
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, 0, 1f);
                content.addView(imageEditView, imageParams);
                // Filled with the seek bar only when showBrightness is true, but passed to the
                // show listener either way.
                ButtonHolder brightness = new ButtonHolder();
                if (showBrightness) {
                    TextView percent = UiFactory.createLabelDefault(activity, "نور تصویر: ۵۰٪ (عادی)", 13f, ResourceIds.iconColor, false, 48);
                    UiFactory.addViewDefault(content, percent, 8, 0, 8);
                    SeekBar seekBar = new SeekBar(activity);
                    seekBar.setMax(100);
                    // Starts at the midpoint of 0..100, in step with the initial label text above.
                    seekBar.setProgress(50);
                    seekBar.setContentDescription("تنظیم نور تصویر");
                    seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) new BrightnessChangeListener(imageEditView, percent));
                    brightness.value = seekBar;
                    UiFactory.addViewDefault(content, seekBar, 0, 0, 12);
                }
                LinearLayout actionRow = UiFactory.createRow(activity, 16);
                // Zero width with weight 1 on both buttons splits the row evenly between them.
                LinearLayout.LayoutParams rotateParams = new LinearLayout.LayoutParams(0, -2, 1f);
                actionRow.addView(UiFactory.createSecondaryButton(activity, "چرخش ۹۰ درجه", (kotlin.jvm.functions.Function1) new ImageEditAction(imageEditView, 0)), rotateParams);
                LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(0, -2, 1f);
                actionRow.addView(UiFactory.createSecondaryButton(activity, "کادر کامل", (kotlin.jvm.functions.Function1) new ImageEditAction(imageEditView, 1)), resetParams);
                UiFactory.addViewDefault(content, actionRow, 8, 0, 8);
                ActionDialogBuilder builder = new ActionDialogBuilder(activity);
                String title = showBrightness ? "برش، چرخش و نور تصویر" : "برش و چرخش تصویر";
                ActionDialogParams params = (ActionDialogParams) builder.params;
                params.title = title;
                params.view = content;
                // No click listeners are set here. The show listener receives the dialog, editor,
                // brightness holder, action row and callback instead.
                builder.setNegativeButton("انصراف", null);
                builder.setPositiveButton("ذخیره تصویر", null);
                ActionDialog editDialog = builder.create();
                // One guard is shared by the dismiss and show listeners, so both work on the same
                // state.
                AttachGuard guard = new AttachGuard();
                editDialog.setOnDismissListener(new ImageDismissListener(1, guard, imageEditView));
                editDialog.setOnShowListener(
                        new DialogShowListener2(content, editDialog, activity, guard, imageEditView, brightness, actionRow, callback)
                );
                editDialog.show();
            }
        }
    }
}
