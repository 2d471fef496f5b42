/*
 * Plain stand-in: replaces protobuf MessageSetSchema (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MessageSetCodec extends MessageCodec {
    public final Object unknownFieldSchema;
    public final Object extensionSchema;
    public final Object defaultInstance;

    public MessageSetCodec(Object unknownFieldSchema, Object extensionSchema, Object defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
}
