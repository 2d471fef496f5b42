/*
 * GEN stand-in for DurationReader
 */
package unnamed;

import java.io.BufferedReader;

public class DurationReader {

    public static Object read(BufferedReader p0) {
        return null;
    }
}
