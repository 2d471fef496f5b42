/*
 * GEN stand-in for ElevationState
 */
package unnamed;

public class ElevationState {
    public int elevation;
}
