/*
 * Plain stand-in: replaces Play services version metadata provider (getVersion) (renamed library code);
 * only the members its callers use, with empty or default answers.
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
