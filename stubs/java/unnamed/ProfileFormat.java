/*
 * Plain stand-in: replaces Profileinstaller profile file magic bytes/format (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class ProfileFormat {
    /** The profile and profile-metadata file magics ("pro" and "prm", NUL-terminated). */
    public static byte[] MAGIC = {'p', 'r', 'o', 0};
    public static byte[] METADATA_MAGIC = {'p', 'r', 'm', 0};

    public static DexProfileData[] readMetadata(FileInputStream p0, Object p1, byte[] p2, DexProfileData[] p3) {
        return null;
    }

    public static DexProfileData[] readProfile(FileInputStream p0, Object p1, String p2) {
        return null;
    }

    public static boolean writeProfile(ByteArrayOutputStream p0, byte[] p1, DexProfileData[] p2) {
        return false;
    }
}
