/*
 * Font-load callback that clears the target FontState's loading flag when a load reports back,
 * unless cancelled is set or the target no longer matches the typeface. setSpanCount checks the
 * stored typeface, while setTypefaceStyle checks the one passed in. holder.target must be a
 * FontState, or the cast throws.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends ProvinceUtils {
    public final ContentInfo2 holder;
    public boolean cancelled;
    public final Typeface typeface;

    /** As the emoji font loader's callback: the loader's result callback and its executor. */
    public AppUtils loaderCallback;
    public java.util.concurrent.ThreadPoolExecutor loaderExecutor;

    public FontLoadCallback(AppUtils callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.holder = null;
        this.typeface = null;
        this.loaderCallback = callback;
        this.loaderExecutor = executor;
    }

    public FontLoadCallback(ContentInfo2 contentInfo2, Typeface typeface) {
        this.typeface = typeface;
        this.holder = contentInfo2;
    }

    @Override 
    public final void setSpanCount(int typeface) {
        if (!this.cancelled && ((FontState) this.holder.target).matches(this.typeface)) {
            ((FontState) this.holder.target).setLoading(false);
        }
    }

    @Override 
    public final void setTypefaceStyle(Typeface typeface, boolean z) {
        if (!this.cancelled && ((FontState) this.holder.target).matches(typeface)) {
            ((FontState) this.holder.target).setLoading(false);
        }
    }
}
