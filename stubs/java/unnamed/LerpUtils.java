/*
 * GEN stand-in for LerpUtils
 */
package unnamed;

public class LerpUtils {

    public static float lerp(float p0, float p1, float p2) {
        return 0f;
    }
}
