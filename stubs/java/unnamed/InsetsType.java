/*
 * GEN stand-in for InsetsType
 */
package unnamed;

public class InsetsType {

    public static Object toPlatformType(int p0) {
        return null;
    }
}
