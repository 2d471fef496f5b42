/*
 * Stand-in for a renamed Jetpack Compose class (DrawChildContainer view group for layers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.content.res.Resources;

public class xg0 {
    public Resources getResources() { return null; }
    public void addView(Object p0) { }
    public void removeViewInLayout(Object p0) { }
    public void a(Object p0, Object p1, long p2) { }
    public <R> R getContext() { return null; }
}
