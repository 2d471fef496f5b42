/*
 * Plain stand-in: replaces null-check helper for LibraryVersion (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ExceptionHelpers {

    public static void throwNullPointer(String p0) {
    }
}
