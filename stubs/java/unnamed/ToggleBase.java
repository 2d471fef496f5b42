/*
 * GEN stand-in for ToggleBase
 */
package unnamed;

public class ToggleBase {

    public void activate() {
    }

    public void reset() {
    }
}
