/*
 * GEN stand-in for ProfileIo
 */
package unnamed;

import java.io.FileInputStream;

public class ProfileIo {

    public static Object readBytes(FileInputStream p0, int p1) {
        return null;
    }
}
