/*
 * Replaces Material TextInputLayout end-icon delegate (renamed library code): the name under which
 * the animating end-icon delegates reach EndIconDelegate and its endIconView.
 */
package unnamed;

public abstract class IconAnimationDelegate extends EndIconDelegate {
    public IconAnimationDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }
}
