/*
 * Stand-in for WindowInsetsCompat.Impl, the base of the per-API-level implementations behind
 * a WindowInsetsWrapper: with no platform insets, every inset is zero and every type visible.
 * Subclasses (PlatformInsetsImpl and on) read the platform WindowInsets.
 */
package unnamed;

import android.view.View;

public class InsetsHolder extends WindowInsetsImpl {
    public static final WindowInsetsWrapper CONSUMED_INSETS = new WindowInsetsWrapper();

    public final WindowInsetsWrapper host;
    public WindowInsetsWrapper rootInsets;
    public View rootView;
    public int systemUiVisibility;

    public InsetsHolder(WindowInsetsWrapper host) {
        this.host = host;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return host;
    }

    /** The system window insets. */
    public Insets2 getInsets() {
        return Insets2.NONE;
    }

    public Insets2 getStableInsets() {
        return Insets2.NONE;
    }

    public void setStableInsets(Insets2 insets) {
    }

    public Insets2 getInsets(int typeMask) {
        return Insets2.NONE;
    }

    /**
     * Gives NONE even for the IME bit, where androidx's base implementation throws
     * IllegalArgumentException.
     */
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.NONE;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void setRootInsets(WindowInsetsWrapper insets) {
        rootInsets = insets;
    }

    public void copyRootViewBounds(View view) {
    }

    public void setRootView(View view) {
        rootView = view;
    }

    public void refreshInsets() {
    }

    public void setSystemUiVisibility(int visibility) {
        systemUiVisibility = visibility;
    }

    public void installOnView(View view) {
    }

    public void installOn(View view) {
        installOnView(view);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetsHolder)) {
            return false;
        }
        InsetsHolder other = (InsetsHolder) o;
        // Unlike androidx, which also compares display cutouts, this compares only roundness,
        // consumption and the two inset sets.
        return isRound() == other.isRound() && isConsumed() == other.isConsumed()
                && getInsets().equals(other.getInsets()) && getStableInsets().equals(other.getStableInsets());
    }

    @Override
    public int hashCode() {
        return getInsets().hashCode() * 31 + getStableInsets().hashCode();
    }
}
