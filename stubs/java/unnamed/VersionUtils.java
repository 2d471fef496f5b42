/*
 * GEN stand-in for VersionUtils
 */
package unnamed;

public class VersionUtils {

    public static int extensionVersion() {
        return 0;
    }
}
