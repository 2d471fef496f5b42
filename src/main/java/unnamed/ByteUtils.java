/*
 * Holds a UTF-8 charset and a shared empty array, plus a null reporter and a long hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {
    public static final Charset UTF8_CHARSET;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8_CHARSET = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteArrayReader reader = new ByteArrayReader(EMPTY_BYTES, 0, 0, false);
        try {
            // Class loading fails with IllegalArgumentException if the empty reader rejects tag 0.
            reader.checkLastTag(0);
        } catch (MalformedDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A non-null value returns at once. A null one goes to Logger2.reportNull with the message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        Logger2.reportNull(message);
    }

    public static void a(Object value, String message) {
        checkNotNull(value, message);
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low ones, so 0x100000001 hashes to 0.
        return ((int) (value ^ value >>> 0x20));
    }
}
