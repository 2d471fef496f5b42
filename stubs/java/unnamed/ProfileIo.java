/*
 * Plain stand-in: replaces Profileinstaller binary profile stream reading helpers (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.io.FileInputStream;

public class ProfileIo {

    public static Object readBytes(FileInputStream p0, int p1) {
        return null;
    }
}
