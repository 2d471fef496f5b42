/*
 * GEN stand-in for RenderConstants
 */
package unnamed;

public class RenderConstants {
    public static Mode DEFAULT_TINT_MODE;
}
