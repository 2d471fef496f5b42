/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class WindowInsetsHandler {
    /** Insets the built result reports as already consumed, and its mandatory and optional bounding rects (none unless set). */
    public Insets2 consumedInsets;
    public Object mandatoryRects;
    public Object optionalRects;

    /** Writes per-type insets kept by this builder into the platform builder; this one keeps none, they go there directly. */
    protected void applyInsets() {
    }

    public WindowInsetsHandler(WindowInsetsCompat p0) {
    }

    protected WindowInsetsHandler() {
    }

    public WindowInsetsCompat build() {
        return null;
    }

    public WindowInsetsCompat getState() {
        return null;
    }

    public void onInsetsChanged(Insets2 p0) {
    }

    public void onMandatorySystemGesturesInset(Insets2 p0) {
    }

    public void onSystemGesturesInset(Insets2 p0) {
    }

    public void onSystemInsets(Insets2 p0) {
    }

    public void onTappableElementInset(Insets2 p0) {
    }

    public void setInsets(int p0, Insets2 p1) {
    }

    public void setInsetsIgnoringVisibility(int p0, Insets2 p1) {
        onVisibilityInset(p0, p1);
    }

    /** Sets insets of the types that apply regardless of visibility (the platform builder does it). */
    public void onVisibilityInset(int typeMask, Insets2 insets) {
    }
}
