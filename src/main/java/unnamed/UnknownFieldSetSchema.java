/*
 * Schema operations for a message whose state lives in an unknown field set. Hashing, equality and
 * serialized size read only that set, merging is delegated to UnknownFieldsMerger, and new
 * instances are derived from the stored default instance. The serialized size is computed once and
 * memoized on the field set.
 */
package unnamed;

public final class UnknownFieldSetSchema implements MessageSchema {
    public final UnknownFieldSetParser messageInfo;
    public final ExtensionSchema extensionSchema;
    public final AbstractMessage defaultInstance;

    public UnknownFieldSetSchema(UnknownFieldSetParser messageInfo, ExtensionSchema extensionSchema, AbstractMessage defaultInstance) {
        this.messageInfo = messageInfo;
        // Fails fast with a NullPointerException when no extension schema is given.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int hashCode(MessageSizer object) {
        messageInfo.getClass();
        return object.unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object consumer, Object other) {
        UnknownFieldsMerger.merge(messageInfo, consumer, other);
    }

    @Override
    public final void makeImmutable(Object object) {
        messageInfo.getClass();
        FieldSet unknownFields = ((MessageSizer) object).unknownFields;
        // Clears the mutable flag only when it is set, leaving an already frozen set as it is.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        extensionSchema.getClass();
        CastChecks.failCast(object);
        throw null;
    }

    @Override
    public final int getSerializedSize(MessageSizer object) {
        messageInfo.getClass();
        FieldSet unknownFields = object.unknownFields;

        // Get cached size of unknowns so we don't have to recalculate it every time.
        int size = unknownFields.memoizedSize;
        // -1 marks a size not yet computed. Any other value, including 0 for an empty set, is
        // returned directly.
        if (size != -1) {
            return size;
        }

        // Each unknown field is sized as an item with a type id and a payload
        int total = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // The shift drops the three low wire-type bits of the protobuf tag, leaving the field
            // number.
            int fieldNumber = unknownFields.tags[i] >>> 3;
            CountedList list = (CountedList) unknownFields.values[i];
            int itemTags = SizeUtils.tagSize(1) * 2;
            int tagSize2 = SizeUtils.tagSize(2);
            // Each entry's size is twice the size of tag 1, plus tag 2, plus the varint length of
            // the field number, plus field 3 holding the list. For field number 5, the varint part
            // is one byte.
            int typeIdSize = SizeUtils.varintSize(fieldNumber) + tagSize2 + itemTags;
            total += SizeUtils.fieldSize(3, list) + typeIdSize;
        }

        // Stored so that later calls return at the cache check without looping.
        unknownFields.memoizedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized(Object object) {
        extensionSchema.getClass();
        CastChecks.failCast(object);
        throw null;
    }

    @Override
    public final boolean equals(MessageSizer object, MessageSizer other) {
        messageInfo.getClass();
        // Equality likewise ignores everything except the unknown fields.
        if (!object.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(Object object, TaggedHolder writer) {
        extensionSchema.getClass();
        CastChecks.failCast(object);
        throw null;
    }

    @Override
    public final void mergeFrom(Object object, InputReader reader, ProtoExtensionRegistry extensionRegistry) {
        messageInfo.getClass();
        UnknownFieldSetParser.getUnknownFields(object);
        extensionSchema.getClass();
        object.getClass();
        throw new ClassCastException();
    }

    @Override
    public final MessageSizer newInstance() {
        AbstractMessage instance = this.defaultInstance;
        // A default instance that is already a MessageSizer is returned through its copy method.
        if (instance instanceof MessageSizer) {
            return ((MessageSizer) instance).copy();
        }
        return ((GeneratedBuilder) ((MessageSizer) instance).newBuilder(5)).buildPartial();
    }
}
