/*
 * Stand-in for the setters of WindowInsetsCompat.Impl that its builder uses on a built
 * result: the overridden root insets, the sub insets and the mandatory and optional bounding
 * rects, kept on the implementation (InsetsHolder extends this).
 */
package unnamed;

public class WindowInsetsImpl {
    public Object overriddenInsets;
    public Object subInsets;
    public Object mandatoryRects;
    public Object optionalRects;

    public void setOverriddenInsets(Object insets) {
        overriddenInsets = insets;
    }

    public void setSubInsets(Object insets) {
        subInsets = insets;
    }

    public void setMandatoryRects(Object rects) {
        mandatoryRects = rects;
    }

    public void setOptionalRects(Object rects) {
        optionalRects = rects;
    }
}
