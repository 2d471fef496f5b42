/*
 * GEN stand-in for VersionProvider
 */
package unnamed;

public class VersionProvider {

    public int getVersion() {
        return 0;
    }

    public static String resolveId(ConfigHolder p0) {
        return null;
    }
}
