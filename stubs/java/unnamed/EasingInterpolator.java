/*
 * GEN stand-in for EasingInterpolator
 */
package unnamed;

public class EasingInterpolator {

    public EasingInterpolator(int p0) {
    }

    protected EasingInterpolator() {
    }
}
