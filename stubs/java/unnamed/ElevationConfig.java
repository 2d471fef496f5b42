/*
 * GEN stand-in for ElevationConfig
 */
package unnamed;

public class ElevationConfig {
    public boolean enabled;
}
