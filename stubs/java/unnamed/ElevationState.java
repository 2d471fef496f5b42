/*
 * Plain stand-in: replaces MaterialShapeDrawable state with elevation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ElevationState {
    public ElevationConfig config;
    public float elevation;
}
