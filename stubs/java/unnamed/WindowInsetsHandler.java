/*
 * Plain stand-in: replaces WindowInsetsCompat builder impl base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class WindowInsetsHandler {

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
    }
}
