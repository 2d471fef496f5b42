/*
 * A full-screen camera screen that takes one photo, shows it for review, and keeps the file across
 * recreation. onResume enables the orientation listener and calls startPreview. startPreview
 * passes a chain of guards and then posts a CameraOpener to the camera's background handler, using
 * a generation taken from pendingCount. onPause stops the preview and clears the start flags so
 * the next onResume can start again. showPhoto switches the overlay into review mode and hands the
 * file to the single-thread executor. onDestroy deletes the photo unless keepPhoto is set or the
 * configuration is changing.
 */
package ir.syromex.app;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AnnouncementCamera;
import unnamed.AnnouncementCameraClickListener;
import unnamed.Api26EdgeToEdgeController;
import unnamed.Api30EdgeToEdgeController;
import unnamed.Api35EdgeToEdgeController;
import unnamed.AppHost;
import unnamed.AppUiHelper;
import unnamed.AppUiHelper2;
import unnamed.BackPressCallback;
import unnamed.CameraCallback;
import unnamed.CameraCloseTask;
import unnamed.CameraOpener;
import unnamed.CameraOverlayBuilder;
import unnamed.CameraSurfaceListener;
import unnamed.CaptureRequest;
import unnamed.DisplayOrientationListener;
import unnamed.EdgeToEdgeWindowController;
import unnamed.LazyValue;
import unnamed.LegacyEdgeToEdgeController;
import unnamed.MultiModeHandler;
import unnamed.PayloadAdapter;
import unnamed.PermissionHelper;
import unnamed.RegexUtils;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.TaskRunnable3;
import unnamed.TaskRunner;

public final class AnnouncementCameraActivity extends AppHost {
    public static final int DEFAULT_CODE = 0;
    public AnnouncementCamera camera;
    public CameraOverlayBuilder screenBinding;
    /**
     * The orientation listener is created on first use, in onPause or onResume.
     */
    public final LazyValue orientationListener;
    public boolean resumed;
    /**
     * Guard flag set by startPreview and cleared in onPause and showPhoto; startPreview returns
     * early while it or cameraOpening is set.
     */
    public boolean cameraStarting;
    public boolean cameraOpening;
    /**
     * While false, onDestroy deletes photoFile unless the activity is only being recreated.
     */
    public boolean keepPhoto;
    public int displayRotation;
    public final ResultLauncher cameraPermissionLauncher;
    /**
     * Persisted under "requested_permission", so recreation does not ask for the camera permission
     * a second time.
     */
    public boolean requestedPermission;
    public boolean frontCamera;
    public File photoFile;
    /**
     * Recycled in onDestroy, after the preview image has been cleared.
     */
    public Bitmap capturedBitmap;
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    public boolean busy;
    /**
     * Cleared in onPause and in startPreview.
     */
    public CaptureRequest pendingRequest;

    /**
     * The permission launcher is registered here because AndroidX requires registration before the
     * activity reaches STARTED.
     */
    public AnnouncementCameraActivity() {
        this.orientationListener = new LazyValue(new TaskRunner(1, this));
        ResultLauncher registerForActivityResult = this.registerForActivityResult(new MultiModeHandler(0, this), new ResultContract(4));
        this.cameraPermissionLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUiHelper.setLightStatusBar(this.getWindow(), false);
        this.getWindow().setStatusBarColor(0);
        this.getWindow().setNavigationBarColor(-16777216);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // The edge-to-edge controller is picked by SDK level: 35 and up, 30 to 34, 26 to 29, or
        // legacy below that.
        PayloadAdapter insetsHost = new PayloadAdapter(decorView);
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeWindowController controller;
        if (sdk >= 35) {
            controller = new Api35EdgeToEdgeController(window, insetsHost);
        } else if (sdk >= 30) {
            controller = new Api30EdgeToEdgeController(window, insetsHost);
        } else if (sdk >= 26) {
            controller = new Api26EdgeToEdgeController(window, insetsHost);
        } else {
            controller = new LegacyEdgeToEdgeController(window, insetsHost);
        }
        // Both bar types are set to non-light appearance, matching the transparent status bar and
        // the black navigation bar set above.
        controller.setLightStatusBars(false);
        controller.setLightNavigationBars(false);
        this.frontCamera = bundle != null ? bundle.getBoolean("front") : false;
        this.requestedPermission = bundle != null ? bundle.getBoolean("requested_permission") : false;
        String photoName = bundle != null ? bundle.getString("photo") : null;
        // Only restore a photo file that this screen wrote itself and that has a sane size.
        File restored = null;
        // The name must be "announcement_" followed by exactly 36 lowercase hex digits or hyphens
        // and ".jpg". Such a name contains no path separator, so the file always resolves inside
        // shared/camera under the files directory.
        if (photoName != null && RegexUtils.matches("announcement_[a-f0-9-]{36}\\.jpg", photoName)) {
            File candidate = new File(this.getFilesDir(), "shared/camera/".concat(photoName));
            if (candidate.isFile()) {
                long length = candidate.length();
                // Accepts 1 to 15728640 bytes, which is 15 × 1024 × 1024; an empty file is
                // rejected.
                if (1L <= length && length < 15728641L) {
                    restored = candidate;
                }
            }
        }
        this.photoFile = restored;
        String subject = this.getIntent().getStringExtra("photo_subject");
        // When the intent carries no "photo_subject", the overlay gets a built-in fallback label.
        this.screenBinding = new CameraOverlayBuilder(this, subject == null ? "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647" : subject);
        this.camera = new AnnouncementCamera(this, new CameraCallback(this, 0), new CameraCallback(this, 1), new CameraCallback(this, 2));
        // The overlay has to be set up before the listeners are attached, because getScreen throws
        // while screenBinding is null.
        this.setContentView(this.getScreen().root);
        this.getScreen().dismissButton.setOnClickListener(new AnnouncementCameraClickListener(this, 0));
        this.getScreen().takePictureButton.setOnClickListener(new AnnouncementCameraClickListener(this, 1));
        this.getScreen().cameraSwitch.setOnClickListener(new AnnouncementCameraClickListener(this, 2));
        this.getScreen().takePictureItem.setOnClickListener(new AnnouncementCameraClickListener(this, 3));
        this.getScreen().closeEditor.setOnClickListener(new AnnouncementCameraClickListener(this, 4));
        this.getScreen().selectPictureButton.setOnClickListener(new AnnouncementCameraClickListener(this, 5));
        this.getScreen().cameraPreview.setSurfaceTextureListener(new CameraSurfaceListener(this));
        this.getOnBackPressedDispatcher().addCallback(new BackPressCallback(this, 1), this);
        File file = this.photoFile;
        // A restored photo opens straight into review; otherwise the live preview view is shown.
        if (file != null) {
            this.showPhoto(file);
        } else {
            this.getScreen().showPreview();
        }
        // A result of 0 means the permission is granted, so no request is needed.
        if (PermissionHelper.checkPermissionCompat(this, "android.permission.CAMERA") == 0) {
            return;
        }
        // The request is launched at most once per screen, including across recreation.
        if (!this.requestedPermission) {
            this.requestedPermission = true;
            this.cameraPermissionLauncher.launch("android.permission.CAMERA");
        }
    }

    @Override
    public final void onDestroy() {
        // Advances the same counter that startPreview takes generations from, then queues a
        // CameraCloseTask on the camera's own handler.
        AnnouncementCamera camera2 = this.camera;
        if (camera2 == null) {
            AppUiHelper2.throwNotInitialized("camera");
            throw null;
        }
        camera2.pendingCount.incrementAndGet();
        camera2.backgroundHandler.post(new CameraCloseTask(camera2, 0));
        // shutdown lets a running photo task finish but accepts no new tasks.
        this.backgroundExecutor.shutdown();
        // The image view is cleared first so it never draws the bitmap after it is recycled.
        this.getScreen().previewImage.setImageDrawable(null);
        Bitmap bitmap = this.capturedBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        // The photo survives a configuration change, because onCreate restores it by name.
        if (!this.keepPhoto && !this.isChangingConfigurations()) {
            File file = this.photoFile;
            if (file != null) {
                file.delete();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // resumed turns false first, so a startPreview call arriving now returns at once.
        this.resumed = false;
        ((DisplayOrientationListener) this.orientationListener.getValue()).disable();
        AnnouncementCamera camera2 = this.camera;
        if (camera2 == null) {
            AppUiHelper2.throwNotInitialized("camera");
            throw null;
        }
        // Stopping the preview and clearing every flag lets the next onResume start the camera
        // from a clean state.
        camera2.stopPreview();
        this.cameraStarting = false;
        this.cameraOpening = false;
        this.pendingRequest = null;
        this.busy = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        ((DisplayOrientationListener) this.orientationListener.getValue()).enable();
        // Runs after resumed is set, since startPreview returns at once while it is false.
        this.startPreview();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("front", this.frontCamera);
        bundle.putBoolean("requested_permission", this.requestedPermission);
        File file = this.photoFile;
        // Only the file name is saved; onCreate checks it again before using it.
        bundle.putString("photo", file != null ? file.getName() : null);
        super.onSaveInstanceState(bundle);
    }

    public final CameraOverlayBuilder getScreen() {
        CameraOverlayBuilder screen = this.screenBinding;
        if (screen != null) {
            return screen;
        }
        AppUiHelper2.throwNotInitialized("screen");
        throw null;
    }

    /**
     * Setting photoFile makes every later startPreview return early until it is cleared.
     */
    public final void showPhoto(File photo) {
        this.photoFile = photo;
        this.cameraOpening = false;
        this.cameraStarting = false;
        AnnouncementCamera camera2 = this.camera;
        if (camera2 == null) {
            AppUiHelper2.throwNotInitialized("camera");
            throw null;
        }
        camera2.stopPreview();
        CameraOverlayBuilder screen = this.getScreen();
        screen.closeEditor.setVisibility(0);
        screen.takePictureItem.setVisibility(0);
        screen = this.getScreen();
        screen.cameraPreview.setVisibility(8);
        screen.previewImage.setVisibility(0);
        screen.captureBar.setVisibility(8);
        screen.reviewBar.setVisibility(0);
        screen.selectPictureButton.setVisibility(8);
        screen.statusView.setVisibility(8);
        // closeEditor is disabled here, and this method never enables it again.
        this.getScreen().closeEditor.setEnabled(false);
        // The URI uses the "<package>.fileprovider" authority, so the photo must sit under a path
        // that provider exposes.
        Uri value = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", photo);
        TaskRunnable3 task = new TaskRunnable3(this, value, photo, 1);
        // Runs on the single worker thread, so photo tasks never overlap.
        this.backgroundExecutor.execute(task);
    }

    public final void startPreview() {
        // The guards make startPreview safe to call repeatedly: it does nothing when paused, when
        // a photo is under review, while a start or open is in progress, or once the activity is
        // finishing or destroyed.
        if (!this.resumed) return;
        if (this.photoFile != null) return;
        if (this.cameraStarting) return;
        if (this.cameraOpening) return;
        if (this.busy) return;
        if (this.isFinishing()) return;
        if (this.isDestroyed()) return;
        // Without the camera permission, the error text is shown instead of opening the camera.
        if (PermissionHelper.checkPermissionCompat(this, "android.permission.CAMERA") != 0) {
            this.getScreen().showError("\u0628\u0631\u0627\u06cc \u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0648\u0631\u0628\u06cc\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.", true);
            return;
        }
        SurfaceTexture surfaceTexture = this.getScreen().cameraPreview.getSurfaceTexture();
        // Returns quietly while the preview view has no surface texture yet.
        if (surfaceTexture == null) return;
        // cameraStarting is set before the open is posted, so a second call returns at the guard
        // above.
        this.cameraStarting = true;
        this.cameraOpening = false;
        this.pendingRequest = null;
        CameraOverlayBuilder screen = this.getScreen();
        screen.closeEditor.setVisibility(0);
        screen.takePictureItem.setVisibility(0);
        this.getScreen().showPreview();
        AnnouncementCamera camera2 = this.camera;
        if (camera2 == null) {
            AppUiHelper2.throwNotInitialized("camera");
            throw null;
        }
        boolean front = this.frontCamera;
        // Each open attempt gets a new generation from the same counter that onDestroy advances.
        int generation = camera2.pendingCount.incrementAndGet();
        camera2.backgroundHandler.post(new CameraOpener(camera2, generation, front, surfaceTexture));
    }
}
