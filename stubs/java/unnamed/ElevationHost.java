/*
 * GEN stand-in for ElevationHost
 */
package unnamed;

public class ElevationHost {
    public Object state;

    public void applyElevation() {
    }
}
