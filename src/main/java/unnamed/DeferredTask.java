/*
 * A Runnable that runs one of four jobs selected by kind, with the five generic fields holding
 * that job's arguments. Kind 0 lays out text in a nested mutable snapshot inside a trace section.
 * Kind 1 renders a bitmap to a JPEG in app storage, turns it into a FileProvider URI or a
 * FailureResult, and posts the outcome to the UI thread. Kind 2 forwards onboarding input to
 * OnboardingHelpers. Any other kind runs an ActionSupplier and reports success or failure to a
 * LiveDataHolder and a TaskCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Trace;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import ir.syromex.app.OnboardingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * Field meanings depend on kind; each branch of run casts the fields to the types that job
 * expects, so mismatched arguments fail with a ClassCastException.
 */
public class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;

    public final Serializable name;

    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * General constructor for any kind. Arguments are stored as first, second, name, third,
     * fourth, in that order, and must match the casts of the chosen branch.
     */
    public DeferredTask(Object obj, Object obj2, Serializable serializable, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.name = serializable;
        this.third = obj3;
        this.fourth = obj4;
    }



    /**
     * Fixes kind 2. The string is kept in name and passed last to handleInput.
     */
    public DeferredTask(String str, AttachGuard attachGuard, OnboardingActivity onboardingActivity, TextView textView, EditText editText) {
        kind = 2;
        this.name = str;
        this.first = attachGuard;
        this.second = onboardingActivity;
        this.third = textView;
        this.fourth = editText;
    }


    /**
     * Fixes kind 3, which falls into the default branch of run.
     */
    public DeferredTask(UiFactory uiFactory, String traceName, ActionSupplier block, LiveDataHolder liveData, TaskCallback callback) {
        kind = 3;
        this.first = uiFactory;
        this.name = traceName;
        this.second = block;
        this.third = liveData;
        this.fourth = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TextStyleSpec style = (TextStyleSpec) first;
                o41 direction = (o41) second;
                String text = (String) name;
                FontLoader fontLoader = (FontLoader) third;
                ScreenDensity density = (ScreenDensity) fourth;
                // The trace section is ended in finally, so begin and end stay paired even if
                // measurement throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    StateSnapshot current = Snapshots.current();
                    MutableStateSnapshot parent = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
                    MutableStateSnapshot snapshot;
                    // The current snapshot must be mutable. The nested snapshot keeps the layout's
                    // state reads and writes separate until it is applied; a read-only parent or a
                    // null nested snapshot throws.
                    if (parent == null || (snapshot = parent.takeNested(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The previous snapshot is restored in finally, so the thread's current
                        // snapshot is put back whether layout succeeds or fails.
                        StateSnapshot previous = snapshot.makeCurrent();
                        try {
                            TextStyleSpec resolvedStyle = MiscUtils.resolveStyle((hh2) style, direction);
                            hj0 empty = hj0.d;
                            // The layout result is not kept; only running the measurement matters
                            // here.
                            new ParagraphLayout(text, resolvedStyle, empty, empty, density, fontLoader).layout();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable th) {
                        // On failure the nested snapshot is disposed before rethrowing; on success
                        // it is applied, its result checked, and then disposed.
                        snapshot.dispose();
                        throw th;
                    }
                    try {
                        snapshot.apply().check();
                    } finally {
                        snapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                AppHost appHost = (AppHost) first;
                BitmapSource bitmapSource = (BitmapSource) second;
                AttachGuard attachGuard = (AttachGuard) name;
                ActivityContext activityContext = (ActivityContext) third;
                Callback callback = (Callback) fourth;
                Object outcome;
                try {
                    Bitmap bitmap = bitmapSource.render();
                    // The result of mkdirs is ignored. If the directory is still missing,
                    // createTempFile throws, and the outer catch turns that into a FailureResult.
                    File dir = new File(appHost.getFilesDir(), "shared/ceremony-edits");
                    dir.mkdirs();
                    File tempFile = File.createTempFile("ceremony_", ".jpg", dir);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(tempFile));
                        try {
                            // The JPEG is written at quality 92. A false return from compress is
                            // treated as a failure and goes through the cleanup below.
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } catch (Throwable th) {
                            // The stream is closed with the original throwable as context before
                            // that throwable is rethrown.
                            IoUtils.closeWithCause(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        // On any write failure the partial file is deleted, the rendered bitmap is
                        // recycled in finally, and the error is rethrown to the outer catch.
                        try {
                            tempFile.delete();
                        } finally {
                            // Only a bitmap that render created separately is recycled, so
                            // bitmapSource.original remains usable.
                            if (bitmap != bitmapSource.original) {
                                bitmap.recycle();
                            }
                        }
                        throw th;
                    }
                    if (bitmap != bitmapSource.original) {
                        bitmap.recycle();
                    }
                    // The authority is the package name plus ".fileprovider", which must match the
                    // FileProvider declared for the app.
                    outcome = FileProvider.getUriForFile(appHost, appHost.getPackageName() + ".fileprovider", tempFile);
                } catch (Throwable th) {
                    outcome = new FailureResult(th);
                }
                // Delivery of the outcome is posted to the UI thread through ShareResultTask.
                appHost.runOnUiThread(new ShareResultTask(attachGuard, activityContext, bitmapSource, appHost, outcome, callback));
                return;
            case 2:
                OnboardingHelpers.handleInput((AttachGuard) first, (OnboardingActivity) second, (TextView) third, (EditText) fourth, (String) name, true);
                return;
            default:
                UiFactory uiFactory = (UiFactory) first;
                String traceName = (String) name;
                ActionSupplier actionSupplier = (ActionSupplier) second;
                LiveDataHolder liveDataHolder = (LiveDataHolder) third;
                TaskCallback taskCallback = (TaskCallback) fourth;
                uiFactory.getClass();
                // Tracing is checked once, so beginSection and endSection are called as a matching
                // pair.
                boolean tracing = ActivityHelper2.isTracingEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(ActivityHelper2.traceLabel(traceName));
                    }
                    try {
                        // On success the state is set before onSuccess is called. On failure a
                        // FailedState is set and onFailure is called. No exception escapes run.
                        actionSupplier.execute();
                        SuccessState success = TaskStates.SUCCESS;
                        liveDataHolder.setState(success);
                        taskCallback.onSuccess(success);
                        return;
                    } catch (Throwable th) {
                        liveDataHolder.setState(new FailedState(th));
                        taskCallback.onFailure(th);
                        return;
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
        }
    }
}
