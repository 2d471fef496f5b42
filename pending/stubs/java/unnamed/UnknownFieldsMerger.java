/*
 * GEN stand-in for UnknownFieldsMerger
 */
package unnamed;

public class UnknownFieldsMerger {

    public static void merge(UnknownFieldSetParser p0, Object p1, Object p2) {
    }
}
