/*
 * Plain stand-in: replaces Material animation lerp (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LerpUtils {

    public static float lerp(float p0, float p1, float p2) {
        return 0f;
    }
}
