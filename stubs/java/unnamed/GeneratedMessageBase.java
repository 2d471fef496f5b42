/*
 * Replaces protobuf's GeneratedMessageLite base for the preferences messages: a message that is
 * mutable while a builder fills it. The preferences file is read and written by no job of the app,
 * so sizing and writing are left to the MessageSizer stand-in.
 */
package unnamed;

public abstract class GeneratedMessageBase extends MessageSizer implements SerializableMessage, EntrySchema {
    public boolean mutable;

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    /** A builder over a default instance of a message. */
    static GeneratedBuilder builderOf(MessageSizer defaultInstance) {
        return new GeneratedBuilder(defaultInstance) {
        };
    }
}
