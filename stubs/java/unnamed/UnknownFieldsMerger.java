/*
 * Plain stand-in: replaces protobuf-lite schema helper merging unknown fields (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class UnknownFieldsMerger {

    public static void merge(UnknownFieldSetParser p0, Object p1, Object p2) {
    }
}
