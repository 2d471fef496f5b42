/*
 * GEN stand-in for ExceptionHelpers
 */
package unnamed;

public class ExceptionHelpers {

    public static void throwNullPointer(String p0) {
    }
}
