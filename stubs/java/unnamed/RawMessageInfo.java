/*
 * Replaces protobuf's RawMessageInfo: a message class's flags (bit 2: message set), its default
 * instance and its syntax.
 */
package unnamed;

public class RawMessageInfo {
    public final int flags;
    public final MessageSizer defaultInstance;
    public final Object syntax;

    public RawMessageInfo(MessageSizer defaultInstance, int flags, Object syntax) {
        this.defaultInstance = defaultInstance;
        this.flags = flags;
        this.syntax = syntax;
    }

    public Object getSyntax() {
        return syntax;
    }
}
