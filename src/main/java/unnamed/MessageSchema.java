/*
 * Operations a schema supplies for its messages: creating an instance, merging from another object
 * or from an InputReader with an ExtensionRegistry, and writing to a TaggedHolder. It also
 * computes size, hash, equality and initialization state.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    int hashCode(MessageSizer messageSizer);

    void mergeFrom(Object obj, Object obj2);

    void makeImmutable(Object obj);

    int getSerializedSize(MessageSizer messageSizer);

    boolean isInitialized(Object obj);

    boolean equals(MessageSizer messageSizer, MessageSizer messageSizer2);

    void writeTo(Object obj, TaggedHolder taggedHolder) throws IOException;

    /** writeTo under the shipped build's name. */
    default void g(Object obj, TaggedHolder taggedHolder) throws IOException {
        writeTo(obj, taggedHolder);
    }

    void mergeFrom(Object obj, InputReader inputReader, ProtoExtensionRegistry extensionRegistry) throws IOException;

    MessageSizer newInstance();

    /** The schema of a message class from its info and runtime handlers (stand-in codec: no job parses protos). */
    static MessageCodec newSchema(RawMessageInfo info, Object newInstance, Object lists, Object unknownFields, ExtensionSchema extensions, Object maps) {
        return new MessageCodec();
    }
}
