/*
 * GEN stand-in for ElevationHost
 */
package unnamed;

public class ElevationHost {
    public ElevationState state;

    public void applyElevation() {
    }
}
