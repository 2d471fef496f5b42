/*
 * GEN stand-in for IconAnimationDelegate
 */
package unnamed;

public class IconAnimationDelegate {
    public Object endIconView;
}
