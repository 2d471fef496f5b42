/*
 * GEN stand-in for ElevationState
 */
package unnamed;

public class ElevationState {
    public ElevationConfig config;
    public int elevation;
}
