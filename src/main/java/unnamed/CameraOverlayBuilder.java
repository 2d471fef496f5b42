/*
 * Builds a full-screen black camera screen in code. It holds a TextureView preview, an ImageView
 * for the captured photo and a centered status line. Over these sit a translucent top bar with a
 * title and close button, and a translucent bottom panel with the capture row, a retry and confirm
 * row and a permission button. No click listeners are set here; the views are public final fields.
 * showPreview, showError and setControlsEnabled switch visibility and enablement between states,
 * and configureTransform fits the camera buffer to the TextureView.
 */
package unnamed;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.Size;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AnnouncementCameraActivity;

import java.util.WeakHashMap;

public final class CameraOverlayBuilder {

    public final AnnouncementCameraActivity activity;
    /**
     * Children added later draw above earlier ones, so the preview is lowest and the bars are on
     * top.
     */
    public final FrameLayout overlayLayout;
    public final TextureView textureView;
    public final ImageView capturedImage;
    public final TextView statusText;
    public final TextView captureButton;
    public final TextView switchCameraButton;
    public final TextView closeButton;
    public final TextView confirmButton;
    public final TextView retryButton;
    public final TextView grantPermissionButton;
    public final LinearLayout controlsRow;
    public final LinearLayout confirmRow;
    // The names the camera screen uses for the views above.
    public final FrameLayout root;
    public final TextureView cameraPreview;
    public final ImageView previewImage, preview;
    public final TextView statusView, dismissButton, takePictureButton, cameraSwitch, takePictureItem, closeEditor, selectPictureButton;
    public final LinearLayout captureBar, reviewBar;

    public CameraOverlayBuilder(final AnnouncementCameraActivity activity, final String finalPhotoName) {
        this.activity = activity;
        final FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        this.overlayLayout = frame;
        this.textureView = new TextureView(activity);
        // Sits above the preview, fits the whole photo inside the frame, and starts hidden.
        final ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setVisibility(View.GONE);
        image.setContentDescription("عکس گرفته‌شده " + finalPhotoName);
        this.capturedImage = image;
        final TextView status = createLabel("", 16f);
        // Gravity 17 is CENTER (1 horizontal plus 16 vertical); the same value is used for every
        // row and label here.
        status.setGravity(17);
        status.setVisibility(View.GONE);
        status.setPadding(dpToPx(24), 0, dpToPx(24), 0);
        this.statusText = status;
        // A circle glyph on a white oval with a 4dp light-gray ring, sized by the 72dp square it
        // gets in the controls row.
        final TextView capture = createLabel("○", 48f);
        capture.setContentDescription("گرفتن عکس");
        capture.setClickable(true);
        capture.setFocusable(true);
        final GradientDrawable captureBackground = new GradientDrawable();
        captureBackground.setShape(GradientDrawable.OVAL);
        captureBackground.setColor(Color.WHITE);
        captureBackground.setStroke(dpToPx(4), Color.LTGRAY);
        capture.setBackground(captureBackground);
        capture.setTextColor(Color.BLACK);
        this.captureButton = capture;
        final TextView switchCamera = createButton("⇄");
        switchCamera.setContentDescription("تعویض دوربین جلو و عقب");
        this.switchCameraButton = switchCamera;
        final TextView close = createButton("×");
        close.setContentDescription("بازگشت به انتخاب تصویر");
        this.closeButton = close;
        final TextView confirm = createButton("تأیید تصویر");
        this.confirmButton = confirm;
        final TextView retry = createButton("تلاش مجدد");
        this.retryButton = retry;
        final TextView grantPermission = createButton("دادن دسترسی");
        this.grantPermissionButton = grantPermission;
        final LinearLayout controls = new LinearLayout(activity);
        controls.setGravity(17);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        this.controlsRow = controls;
        final LinearLayout confirmButtons = new LinearLayout(activity);
        confirmButtons.setGravity(17);
        confirmButtons.setOrientation(LinearLayout.HORIZONTAL);
        confirmButtons.setVisibility(View.GONE);
        this.confirmRow = confirmButtons;

        frame.addView(this.textureView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        frame.addView(this.capturedImage, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        frame.addView(this.statusText, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER));
        final FrameLayout topBar = new FrameLayout(activity);
        // 0x66000000 is black at alpha 0x66, about 40%, so the preview shows through the bar.
        topBar.setBackgroundColor(0x66000000);
        topBar.addView(createLabel("انتخاب عکس " + finalPhotoName, 18f), new FrameLayout.LayoutParams(MATCH_PARENT, dpToPx(56), Gravity.CENTER));
        topBar.addView(this.closeButton, new FrameLayout.LayoutParams(dpToPx(56), dpToPx(56), Gravity.END));
        frame.addView(topBar, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.TOP));
        final View spacer = new View(activity);
        // The empty 64dp spacer mirrors the 64dp switch button, which keeps the 72dp capture
        // button and its 24dp margins centered.
        this.controlsRow.addView(spacer, new LinearLayout.LayoutParams(dpToPx(64), dpToPx(64)));
        final LinearLayout.LayoutParams captureParams = new LinearLayout.LayoutParams(dpToPx(72), dpToPx(72));
        captureParams.setMarginStart(dpToPx(24));
        captureParams.setMarginEnd(dpToPx(24));
        this.controlsRow.addView(this.captureButton, captureParams);
        this.controlsRow.addView(this.switchCameraButton, new LinearLayout.LayoutParams(dpToPx(64), dpToPx(64)));
        final LinearLayout bottom = new LinearLayout(activity);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.setGravity(17);
        bottom.setPadding(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(20));
        bottom.setBackgroundColor(0x66000000);
        this.confirmRow.addView(this.retryButton, new LinearLayout.LayoutParams(0, dpToPx(56), 1f));
        this.confirmRow.addView(this.confirmButton, new LinearLayout.LayoutParams(0, dpToPx(56), 1f));
        bottom.addView(this.controlsRow, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        bottom.addView(this.confirmRow, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        bottom.addView(this.grantPermissionButton, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(56)));
        this.grantPermissionButton.setVisibility(View.GONE);
        frame.addView(bottom, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
        final OverlayInsetsHandler listener = new OverlayInsetsHandler(topBar, bottom, this, 0);
        final WeakHashMap stateCache = ViewStateCache.entries;
        // The top bar and the bottom panel are handed to an OverlayInsetsHandler installed on the
        // root frame through ViewInsets.
        ViewInsets.setListener(frame, listener);
        this.root = this.overlayLayout;
        this.cameraPreview = this.textureView;
        this.previewImage = this.capturedImage;
        this.preview = this.capturedImage;
        this.statusView = this.statusText;
        this.dismissButton = this.closeButton;
        this.takePictureButton = this.captureButton;
        this.cameraSwitch = this.switchCameraButton;
        this.takePictureItem = this.retryButton;
        this.closeEditor = this.confirmButton;
        this.selectPictureButton = this.grantPermissionButton;
        this.captureBar = this.controlsRow;
        this.reviewBar = this.confirmRow;
    }

    /**
     * Passing true disables the capture and switch buttons and dims capture to 40% alpha; false
     * re-enables both at full opacity. The close button is never touched.
     */
    public final void setControlsEnabled(final boolean confirming) {
        final TextView capture = this.captureButton;
        capture.setEnabled(!confirming);
        capture.setAlpha(confirming ? 0.4f : 1f);
        this.switchCameraButton.setEnabled(!confirming);
    }

    public final TextView createButton(final String value) {
        final TextView button = createLabel(value, 16f);
        button.setMinHeight(dpToPx(48));
        button.setClickable(true);
        button.setFocusable(true);
        button.setPadding(dpToPx(8), 0, dpToPx(8), 0);
        return button;
    }

    /**
     * Converts dp to pixels with the screen density and truncates toward zero. At density 2.625,
     * 56dp gives 147px and 5dp gives 13px (13.125 truncated).
     */
    public final int dpToPx(final int value) {
        return (int) (value * this.activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the message and disables capture. With allowPermission true, the grant button shows
     * and the confirm row is hidden, so the retry button inside it is not seen. With false, the
     * row shows retry alone because confirm is hidden.
     */
    public final void showError(final String message, final boolean allowPermission) {
        this.statusText.setText(message);
        this.statusText.setVisibility(View.VISIBLE);
        setControlsEnabled(true);
        this.grantPermissionButton.setVisibility(allowPermission ? View.VISIBLE : View.GONE);
        this.retryButton.setVisibility(View.VISIBLE);
        this.confirmRow.setVisibility(allowPermission ? View.GONE : View.VISIBLE);
        this.confirmButton.setVisibility(View.GONE);
    }

    /** The same, under the name the camera callbacks call it by. */
    public final void showMessage(final String message, final boolean allowPermission) {
        showError(message, allowPermission);
    }

    /**
     * Returns to live preview: hides the captured image, the status text, the confirm row and the
     * permission button, and shows the texture and the capture row.
     */
    public final void showPreview() {
        this.capturedImage.setVisibility(View.GONE);
        this.textureView.setVisibility(View.VISIBLE);
        this.controlsRow.setVisibility(View.VISIBLE);
        this.confirmRow.setVisibility(View.GONE);
        this.grantPermissionButton.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
        setControlsEnabled(true);
    }

    /**
     * Base for every label and button here: white, centered, sized in sp, with font padding off so
     * glyphs like the capture circle sit tightly.
     */
    public final TextView createLabel(final String value, final float size) {
        final TextView label = new TextView(this.activity);
        label.setText(value);
        label.setTextSize(size);
        label.setTextColor(Color.WHITE);
        label.setGravity(17);
        label.setIncludeFontPadding(false);
        return label;
    }

    /**
     * Sets a TextureView matrix that maps a camera buffer of previewSize onto the view. It
     * accounts for display rotation and, in the upright and upside-down cases, for
     * sensorOrientation.
     */
    public final void configureTransform(final Size previewSize, final int sensorOrientation) {
        final TextureView textureView = this.textureView;
        // Before layout the view has no size, so the method returns and leaves the current matrix.
        if (textureView.getWidth() <= 0 || textureView.getHeight() <= 0) {
            return;
        }
        final Display display = textureView.getDisplay();
        final int displayRotation;
        if (display != null) {
            displayRotation = display.getRotation();
        } else {
            displayRotation = 0;
        }
        final float viewWidth = textureView.getWidth();
        final float viewHeight = textureView.getHeight();
        final float centerX = viewWidth / 2;
        final float centerY = viewHeight / 2;
        final Matrix matrix = new Matrix();
        final float bufferWidth;
        final float bufferHeight;
        // Landscape display: a buffer rect with swapped preview dimensions is centered on the view
        // and the view rect is mapped onto it. It is then scaled up by the larger of the height
        // and width ratios so the buffer covers the view, and finally rotated.
        if (displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270) {
            final RectF bufferRect = new RectF(0f, 0f, previewSize.getHeight(), previewSize.getWidth());
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(new RectF(0f, 0f, viewWidth, viewHeight), bufferRect, Matrix.ScaleToFit.FILL);
            final float scale = Math.max(viewHeight / previewSize.getHeight(), viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 (1) gives -90 degrees and ROTATION_270 (3) gives +90 degrees.
            matrix.postRotate((displayRotation - 2) * 90f, centerX, centerY);
        } else {
            // A sensor at 90 or 270 degrees delivers frames sideways, so width and height are
            // swapped to get the upright buffer size.
            if (sensorOrientation % 180 == 0) {
                bufferWidth = previewSize.getWidth();
                bufferHeight = previewSize.getHeight();
            } else {
                bufferWidth = previewSize.getHeight();
                bufferHeight = previewSize.getWidth();
            }
            final float aspectRatio = bufferWidth / bufferHeight;

            // scaled is the width the buffer would have at full view height. Example: a 1080x2160
            // view (ratio 0.5) with a 1080x1920 buffer (aspect 0.5625) gives scaled 1215. Since
            // 0.5 is not above 0.5625, x is scaled by 1215/1080 = 1.125, and the sides overflow
            // instead of the image being squeezed.
            final float scaled = viewHeight * aspectRatio;
            if (viewWidth / viewHeight > aspectRatio) {
                // A view wider than the buffer aspect is stretched vertically instead, by
                // viewWidth/scaled, again overflowing rather than leaving bars.
                matrix.postScale(1f, viewWidth / scaled, centerX, centerY);
            } else {
                matrix.postScale(scaled / viewWidth, 1f, centerX, centerY);
            }
            if (displayRotation == Surface.ROTATION_180) matrix.postRotate(180f, centerX, centerY);
        }
        textureView.setTransform(matrix);

    }
}
