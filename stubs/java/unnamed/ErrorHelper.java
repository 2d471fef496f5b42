/*
 * Plain stand-in: replaces vector path interpolation error reporting (PathParser) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ErrorHelper {

    public static void report(String p0) {
    }
}
