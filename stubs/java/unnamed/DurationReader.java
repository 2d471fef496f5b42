/*
 * Plain stand-in: replaces datatransport CCT LogResponse parser (next request millis) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.io.BufferedReader;

public class DurationReader {

    public static Object read(BufferedReader p0) {
        return null;
    }
}
