/*
 * GEN stand-in for TypefaceImpl
 */
package unnamed;

import java.nio.MappedByteBuffer;

public class TypefaceImpl {

    public static Object readMetadata(MappedByteBuffer p0) {
        return null;
    }
}
