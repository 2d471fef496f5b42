/*
 * An image request of the app's bitmap loader for one ImageView: start loads the first usable URL
 * of the list off the main thread at the view's size and shows it (fading in unless the view keeps
 * its current image), recording which image the view now shows. The request is dropped when it is
 * cancelled, when the view is detached from its window, or when another request took the view.
 *
 * Built as a value cell instead, it holds one value: getValue/update read and replace it,
 * onValue stores a delivered value and dispatch hands the current value to the listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import ir.syromex.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class Callbacks implements View.OnAttachStateChangeListener, ResultsCallback {
    public final WeakReference viewRef;
    public final List urls;
    public final int width;
    public final int height;
    public final boolean keepImage;
    public volatile boolean cancelled;

    public final AtomicReference value = new AtomicReference();
    public final Callback listener;

    public Callbacks(ImageView view, List urls, int width, int height, boolean keepImage) {
        this.viewRef = new WeakReference(view);
        this.urls = new ArrayList(urls);
        this.width = width;
        this.height = height;
        this.keepImage = keepImage;
        this.listener = null;
    }

    /** A value cell that tells listener about dispatched values. */
    public Callbacks(Callback listener, Object initial) {
        this.viewRef = new WeakReference(null);
        this.urls = new ArrayList();
        this.width = 0;
        this.height = 0;
        this.keepImage = false;
        this.listener = listener;
        this.value.set(initial);
    }

    /**
     * The receiver of a multi-city village fetch (kind 5): the villages collected are handed to
     * listener once the fetch ends.
     */
    public Callbacks(int kind, Callback listener) {
        this(listener, null);
    }

    @Override
    public final void onResult(Integer total, List items) {
        deliver(total, items);
    }

    /** Stores the villages collected and hands them to the listener. */
    public final void deliver(Integer total, List items) {
        onValue(items);
    }

    public final void start() {
        ((Executor) BitmapLoader.executor.getValue()).execute(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    private void load() {
        for (Object item : this.urls) {
            if (this.cancelled) {
                return;
            }
            final String url = (String) item;
            final DecodedImage decoded = BitmapLoader.loadBitmap(this.width, this.height, url);
            if (decoded != null && decoded.bitmap != null) {
                BitmapLoader.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        show(url, decoded);
                    }
                });
                return;
            }
        }
    }

    private void show(String url, DecodedImage decoded) {
        ImageView view = (ImageView) this.viewRef.get();
        if (this.cancelled || view == null || view.getTag(R.id.app_image_request_callback) != this) {
            return;
        }
        Bitmap bitmap = decoded.bitmap;
        view.setImageBitmap(bitmap);
        BitmapLoader.viewImages.put(view, new AppliedImage(url, decoded.hash));
        if (!this.keepImage) {
            view.setAlpha(0.0f);
            view.animate().alpha(1.0f).setDuration(160L).start();
        }
        release();
    }

    /** Detaches this request from its view. */
    public final void release() {
        ImageView view = (ImageView) this.viewRef.get();
        if (view == null) {
            return;
        }
        if (view.getTag(R.id.app_image_request_callback) == this) {
            view.setTag(R.id.app_image_request_callback, null);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The load goes on while the view is attached; nothing to resume.
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.cancelled = true;
        release();
    }

    public final Object getValue() {
        return this.value.get();
    }

    /**
     * Replaces the value: with expected null unconditionally, else only while the value is still
     * expected. Returns whether it was replaced.
     */
    public final boolean update(Object expected, Object next) {
        if (expected == null) {
            this.value.set(next);
            return true;
        }
        return this.value.compareAndSet(expected, next);
    }

    /** Replaces the value only while it is still the expected one (the same object). */
    public final boolean compareAndSet(Object expected, Object next) {
        return this.value.compareAndSet(expected, next);
    }

    public final void onValue(Object delivered) {
        this.value.set(delivered);
        dispatch();
    }

    public final void dispatch() {
        if (this.listener != null) {
            this.listener.invoke(this.value.get());
        }
    }
}
