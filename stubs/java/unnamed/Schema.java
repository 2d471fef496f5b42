/*
 * Replaces the preferences proto's Value message: one of boolean, float, double, int, long, string,
 * string set or bytes, with the case (1 to 8) telling which is set.
 */
package unnamed;

/**
 * Setters store a case number and boxed value; each getter returns it only on a matching case,
 * else a default.
 */
public class Schema extends GeneratedMessageBase {
    private static final Schema DEFAULT = new Schema();

    public int valueCase;
    public Object value;

    public static Schema createInMemoryEmptySchema() {
        return DEFAULT;
    }

    public static GeneratedBuilder newBuilder() {
        return builderOf(DEFAULT);
    }

    @Override
    public MessageSizer newMutableInstance() {
        Schema copy = new Schema();
        copy.mutable = true;
        return copy;
    }

    private static void set(Schema target, int valueCase, Object value) {
        target.valueCase = valueCase;
        target.value = value;
    }

    public static void setBoolean(Schema target, boolean value) { set(target, 1, value); }
    public static void setFloat(Schema target, float value) { set(target, 2, value); }
    public static void setDouble(Schema target, double value) { set(target, 3, value); }
    public static void setInteger(Schema target, int value) { set(target, 4, value); }
    public static void setLong(Schema target, long value) { set(target, 5, value); }
    public static void setString(Schema target, String value) { set(target, 6, value); }
    public static void setStringSet(Schema target, StringSetProto value) { set(target, 7, value); }
    public static void setBytes(Schema target, ByteSequence value) { set(target, 8, value); }

    public int getValueCase() { return valueCase; }
    public boolean getBoolean() { return valueCase == 1 && (Boolean) value; }
    public float getFloat() { return valueCase == 2 ? (Float) value : 0f; }
    public double getDouble() { return valueCase == 3 ? (Double) value : 0d; }
    public int getInteger() { return valueCase == 4 ? (Integer) value : 0; }
    public long getLong() { return valueCase == 5 ? (Long) value : 0L; }
    public String getString() { return valueCase == 6 ? (String) value : ""; }
    /**
     * Unset, this builds a new empty set each call; protobuf returns one shared default instance.
     */
    public StringSetProto getStringSet() { return valueCase == 7 ? (StringSetProto) value : new StringSetProto(); }
    public ByteSequence getBytes() { return valueCase == 8 ? (ByteSequence) value : new ByteSequence(ProtoInternal.EMPTY_BYTES); }
}
