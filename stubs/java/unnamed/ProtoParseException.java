/*
 * Replaces the renamed protobuf InvalidProtocolBufferException as thrown by the preferences parser.
 */
package unnamed;

public final class ProtoParseException extends ProtoException {
    public ProtoParseException(String message) {
        super(message);
    }
}
