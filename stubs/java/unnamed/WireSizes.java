/*
 * Plain stand-in: replaces protobuf-lite CodedOutputStream size computations (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class WireSizes {

    public static int computeStringSize(String p0) {
        return 0;
    }

    public static int computeTagSize(int p0) {
        return 0;
    }

    public static int computeUInt32Size(Integer p0) {
        return 0;
    }

    public static int computeUInt32Size(int p0) {
        return 0;
    }

    public static int computeUInt64Size(Long p0) {
        return 0;
    }

    public static int computeUInt64Size(int p0) {
        return 0;
    }

    public static int computeUInt64Size(long p0) {
        return 0;
    }
}
