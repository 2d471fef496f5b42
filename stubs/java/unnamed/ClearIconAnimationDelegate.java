/*
 * GEN stand-in for ClearIconAnimationDelegate
 */
package unnamed;

public class ClearIconAnimationDelegate extends IconAnimationDelegate {

}
