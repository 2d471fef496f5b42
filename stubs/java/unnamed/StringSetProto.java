/*
 * Replaces the preferences proto's StringSet message: a list of strings.
 */
package unnamed;

public class StringSetProto extends GeneratedMessageBase {
    private static final StringSetProto DEFAULT = new StringSetProto();

    public final ProtoList strings = new ProtoList();

    public static GeneratedBuilder newBuilder() {
        return builderOf(DEFAULT);
    }

    @Override
    public MessageSizer newMutableInstance() {
        StringSetProto copy = new StringSetProto();
        copy.mutable = true;
        return copy;
    }

    /**
     * Unlike protobuf's addAll, which throws NullPointerException on a null element, this loop
     * makes no null check.
     */
    public static void addAllStrings(StringSetProto target, Iterable values) {
        for (Object value : values) {
            target.strings.add((String) value);
        }
    }

    public ProtoList getStrings() {
        return strings;
    }
}
