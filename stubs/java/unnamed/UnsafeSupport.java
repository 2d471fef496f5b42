/*
 * Plain stand-in: replaces protobuf-lite UnsafeUtil capability flags (array/memory access) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class UnsafeSupport {
    public static boolean hasArrayAccess;
    public static boolean hasMemoryAccess;
}
