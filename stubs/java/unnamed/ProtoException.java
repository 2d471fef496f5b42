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

    public static ProtoException truncatedMessage() {
        return new ProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field. "
                + "This could mean either that the input has been truncated or that an embedded message misreported its "
                + "own length.");
    }

    public static ProtoException negativeSize() {
        return new ProtoException("CodedInputStream encountered an embedded string or message which claimed to have "
                + "negative size.");
    }

    public static ProtoException malformedVarint() {
        return new ProtoException("CodedInputStream encountered a malformed varint.");
    }

    public static ProtoException invalidUtf8() {
        return new ProtoException("Protocol message had invalid UTF-8.");
    }
}
