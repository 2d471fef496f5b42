/*
 * Plain stand-in: replaces Profileinstaller binary profile stream reading helpers (renamed library code);
 * only the members its callers use: readBytes reads exactly the bytes asked for.
 */
package unnamed;

import java.io.FileInputStream;

public class ProfileIo {

    /** Reads exactly count bytes (profileinstaller's Encoding.read); a short stream throws. */
    public static byte[] readBytes(FileInputStream input, int count) throws java.io.IOException {
        byte[] buffer = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = input.read(buffer, offset, count - offset);
            if (read < 0) {
                throw new java.io.IOException("Not enough bytes to read: " + count);
            }
            offset += read;
        }
        return buffer;
    }
}
