/*
 * Plain stand-in: replaces Play services version metadata provider (getVersion) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class VersionProvider {

    public int getVersion() {
        return 0;
    }

    /** As the installed Play services metadata: no services, so version code 0 and no flags. */
    public int getVersionCode() {
        return getVersion();
    }

    public int getFlags() {
        return 0;
    }

    public static String resolveId(ConfigHolder p0) {
        return null;
    }
}
