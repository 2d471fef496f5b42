/*
 * Stands in for profileinstaller's writable file section: one section of a baseline profile file,
 * its type code (1 to 5), its bytes and whether it is written compressed.
 */
package unnamed;

public final class ProfileSection {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public ProfileSection(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
