/*
 * A task posted to the main thread by kind. Kind 2 runs after the media catalog refresh
 * (TaskRunnable case 19): it reloads the images on screen whose catalog entry changed
 * (BitmapLoader.refreshVisible), which touches views and so must run on the main thread, and
 * warms the catalog's slider images (BitmapLoader.prefetchSliders).
 */
package unnamed;

public final class PostedTask implements Runnable {
    public final int kind;

    public PostedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            BitmapLoader.refreshVisible();
            if (BitmapLoader.appContext != null) {
                BitmapLoader.prefetchSliders(BitmapLoader.appContext);
            }
        }
    }
}
