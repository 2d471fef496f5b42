/*
 * Plain stand-in: replaces emoji2 metadata list reader (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.nio.MappedByteBuffer;

public class TypefaceImpl {

    public static Object readMetadata(MappedByteBuffer p0) {
        return null;
    }
}
