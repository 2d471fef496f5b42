/*
 * Replaces the renamed protobuf InvalidProtocolBufferException: input that is not a valid message.
 */
package unnamed;

import java.io.IOException;

public class ProtoException extends IOException {
    public ProtoException(String message) {
        super(message);
    }

    public static ProtoException invalidWireType() {
        return new ProtoException("Protocol message tag had invalid wire type.");
    }

    public static ProtoException invalidUtf8() {
        return new ProtoException("Protocol message had invalid UTF-8.");
    }
}
