/*
 * GEN stand-in for WindowInsetsTypeMapper
 */
package unnamed;

public class WindowInsetsTypeMapper {

    public static Object toPlatformType(int p0) {
        return null;
    }
}
