/*
 * One entry of the content catalog: its key and the version the server last reported for it.
 */
package unnamed;

public final class CatalogEntry {
    public final String key;
    public final String version;

    public CatalogEntry(String key, String version) {
        this.key = key;
        this.version = version;
    }
}
