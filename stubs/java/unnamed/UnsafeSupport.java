/*
 * GEN stand-in for UnsafeSupport
 */
package unnamed;

public class UnsafeSupport {
    public static boolean hasArrayAccess;
    public static boolean hasMemoryAccess;
}
