/*
 * Plain stand-in: replaces androidx.core AutoScrollHelper clamp helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NestedScrollState {

    public static int clamp(float p0, float p1, float p2) {
        return 0;
    }
}
