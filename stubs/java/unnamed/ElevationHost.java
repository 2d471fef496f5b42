/*
 * Plain stand-in: replaces MaterialShapeDrawable receiving parent absolute elevation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ElevationHost {
    public ElevationState state;

    public void applyElevation() {
    }
}
