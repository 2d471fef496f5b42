/*
 * Parses protobuf fields that the message schema does not know into a FieldSet keyed by the full
 * tag. mergeUnknownField reads one field according to its wire type, recurses for groups with a
 * depth limit, and reports an end-group tag by returning false so the caller's loop stops.
 * getUnknownFields supplies the FieldSet to write into, swapping the shared default for a fresh
 * one first.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSetParser {
    public static FieldSet getUnknownFields(Object obj) {
        MessageSizer message = (MessageSizer) obj;
        FieldSet fieldSet = message.unknownFields;
        // The default instance is shared by all messages, so it is replaced by a new mutable set
        // with room for 8 entries before anything is stored; later calls return that same set.
        if (fieldSet == FieldSet.DEFAULT_INSTANCE) {
            FieldSet newInstance = new FieldSet(0, new int[8], new Object[8], true);
            fieldSet = newInstance;
            message.unknownFields = newInstance;
        }
        return fieldSet;
    }

    public static boolean mergeUnknownField(int depth, DataReader reader, Object fields) throws IOException {
        CodedReader codedInputStream = (CodedReader) reader.input;
        int tag = reader.tag;
        // The tag packs field number and wire type: tag 26 gives field 3 and wire type 2, a
        // length-delimited field.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        // Wire type 4 is an end-group marker; returning false ends the enclosing
                        // group loop without storing anything.
                        if (wireType == 4) {
                            return false;
                        }
                        if (wireType != 5) {
                            throw ProtoException.invalidWireType();
                        }
                        reader.requireWireType(5);
                        int fixed32 = codedInputStream.readFixed32();
                        ((FieldSet) fields).storeField((fieldNumber << 3) | 5, Integer.valueOf(fixed32));
                        return true;
                    }
                    FieldSet group = new FieldSet(0, new int[8], new Object[8], true);
                    int endTag = (fieldNumber << 3) | 4;
                    int nextDepth = depth + 1;
                    // Each group level adds one to depth; a call at depth 99 would reach 100 and
                    // throws, bounding recursion on deeply nested input.
                    if (nextDepth >= 100) {
                        throw new ProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Reads fields into the group until readFieldNumber returns Integer.MAX_VALUE
                    // or a nested call hits an end-group tag and returns false.
                    while (reader.readFieldNumber() != Integer.MAX_VALUE && mergeUnknownField(nextDepth, reader, group)) {
                    }
                    // The loop must stop on the matching end tag; for field 5 that is (5 << 3) | 4
                    // = 44, and any other tag fails the parse.
                    if (endTag != reader.tag) {
                        throw new ProtoException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The finished group is made immutable before being stored in the parent.
                    if (group.isMutable) {
                        group.isMutable = false;
                    }
                    ((FieldSet) fields).storeField((fieldNumber << 3) | 3, group);
                    return true;
                }
                CountedList repeatedByteString = reader.readBytes();
                ((FieldSet) fields).storeField((fieldNumber << 3) | 2, repeatedByteString);
                return true;
            }
            reader.requireWireType(1);
            long fixed64 = codedInputStream.readFixed64();
            ((FieldSet) fields).storeField((fieldNumber << 3) | 1, Long.valueOf(fixed64));
            return true;
        }
        reader.requireWireType(0);
        long varint = codedInputStream.readRawVarint64();
        ((FieldSet) fields).storeField(fieldNumber << 3, Long.valueOf(varint));
        return true;
    }
}
