/*
 * Builder that starts from an immutable default message and edits a mutable copy. buildPartial
 * freezes the current instance in place through its schema and returns it. ensureMutable merges a
 * frozen instance into a fresh mutable one before further changes, so a built message is never
 * changed afterwards. buildChecked also refuses an uninitialized result.
 */
package unnamed;

public abstract class GeneratedBuilder implements Cloneable {
    public final MessageSizer defaultInstance;
    public MessageSizer instance;

    public GeneratedBuilder(MessageSizer messageSizer) {
        this.defaultInstance = messageSizer;
        // A mutable default is rejected because every builder derives its instances from it.
        if (messageSizer.isMutable()) {
            ErrorReporter.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = messageSizer.newMutableInstance();
    }

    public final MessageSizer buildChecked() {
        MessageSizer partial = this.buildPartial();
        partial.getClass();
        if (MessageSizer.isInitialized(partial, true)) {
            return partial;
        }
        // An uninitialized result is never returned and raises MessageUninitializedException
        // instead.
        throw new MessageUninitializedException();
    }

    public final MessageSizer buildPartial() {
        MessageSizer sizer = this.instance;
        // Already frozen, so a repeated build returns the same object without doing any work.
        if (!sizer.isMutable()) {
            return sizer;
        }
        sizer.getClass();

        ProtoMessageSchemaCache instance = ProtoMessageSchemaCache.instance;
        instance.getClass();
        instance.getSchema(sizer.getClass()).makeImmutable(sizer);
        sizer.makeImmutable();

        return this.instance;
    }

    public final void ensureMutable() {
        MessageSizer sizer = this.instance;
        if (!sizer.isMutable()) {
            // Copy on write: the frozen instance stays with whoever built it, and its fields are
            // merged into a new mutable instance made from the default.
            MessageSizer copy = this.defaultInstance.newMutableInstance();
            MessageSizer current = sizer;

            ProtoMessageSchemaCache schemaCache = ProtoMessageSchemaCache.instance;
            schemaCache.getClass();
            schemaCache.getSchema(copy.getClass()).mergeFrom(copy, current);

            sizer = copy;
            this.instance = sizer;
        }
    }

    @Override
    public final Object clone() {
        GeneratedBuilder builder = (GeneratedBuilder) this.defaultInstance.dynamicMethod(5);

        // Building first freezes the instance, so the original and the clone hold the same
        // immutable message.
        MessageSizer sizer = this.buildPartial();

        builder.instance = sizer;
        return builder;
    }
}
