/*
 * GEN stand-in for NestedScrollState
 */
package unnamed;

public class NestedScrollState {

    public static int clamp(float p0, float p1, float p2) {
        return 0;
    }
}
