/*
 * Plain stand-in: replaces WindowInsetsAnimationCompat view tag callback holder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ViewStateHolder {
    public ViewState viewState;
}
