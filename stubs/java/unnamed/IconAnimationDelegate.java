/*
 * Plain stand-in: replaces Material TextInputLayout end-icon delegate (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class IconAnimationDelegate {
    public Object endIconView;
}
