/*
 * Download-pool task of BitmapLoader: loads and decodes one ImageSpec (memory, disk or network),
 * keeps the bitmap in the decoded cache under "url|hash|WxH" unless the caches were cleared
 * meanwhile, then runs the callback on the main thread.
 */
package unnamed;

public final class FetchTask implements Runnable {
    public final ImageSpec spec;
    public final ActionSupplier callback;
    public final long generation;
    public final int kind;

    public FetchTask(ImageSpec spec, ActionSupplier callback, long generation, int kind) {
        this.spec = spec;
        this.callback = callback;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (this.generation == BitmapLoader.generation.get()) {
                String url = BitmapLoader.normalizeUrl(this.spec.url);
                if (url != null && BitmapLoader.isAllowedUrl(url)) {
                    DecodedImage decoded = BitmapLoader.loadBitmap(this.spec.width, this.spec.height, url);
                    if (decoded != null && this.generation == BitmapLoader.generation.get()) {
                        BitmapLoader.bitmapCache.put(BitmapLoader.buildMemoryKey(this.spec.width, this.spec.height, url, decoded.hash), decoded.bitmap);
                    }
                }
            }
        } catch (Throwable ignored) {
        } finally {
            final ActionSupplier done = this.callback;
            BitmapLoader.mainHandler().post(new Runnable() {
                @Override
                public void run() {
                    done.invoke();
                }
            });
        }
    }
}
