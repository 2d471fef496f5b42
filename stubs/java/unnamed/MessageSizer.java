/*
 * Plain stand-in: replaces protobuf MessageLite base interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MessageSizer extends AbstractMessage implements a0 {
    public FieldSet unknownFields;

    public int computeHash(MessageSchema p0) {
        return 0;
    }

    public MessageSizer copy() {
        return null;
    }

    public Object dynamicMethod(int p0) {
        return null;
    }

    public int getSerializedSize(Object p0) {
        return 0;
    }

    public static boolean isInitialized(MessageSizer p0, boolean p1) {
        return false;
    }

    public boolean isMutable() {
        return false;
    }

    public void makeImmutable() {
    }

    public Object newBuilder(int p0) {
        return null;
    }

    public MessageSizer newMutableInstance() {
        return null;
    }

    public void writeTo(SizeUtils p0) {
    }
}
