/*
 * A process-wide cache of message codecs keyed by message class. On a miss, schemaFor gets the raw
 * message info from the factory's delegate chain and builds one of two codecs. It builds a
 * message-set codec when flag bit 2 is set, and a full schema otherwise. Lite handlers are used
 * for MessageSizer classes and full handlers for the rest. Extension handlers are left out when
 * the syntax ordinal is 1.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoMessageSchemaCache {
    public static final ProtoMessageSchemaCache instance = new ProtoMessageSchemaCache();
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final ContentInfo2 factory = new ContentInfo2(2);

    public final MessageCodec getSchema(Class<?> cls) {
        return schemaFor(cls);
    }

    public final MessageCodec schemaFor(Class<?> cls) {
        ByteUtils.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        MessageCodec cached = (MessageCodec) concurrentHashMap.get(cls);
        if (cached != null) {
            return cached;
        }
        ContentInfo2 contentInfo2 = this.factory;
        boolean isAssignableFrom = MessageSizer.class.isAssignableFrom(cls);
        Class generatedMessageClass = SchemaSupport.generatedMessageClass;
        // Rejects classes that are neither MessageSizer nor a subtype of generatedMessageClass.
        // When generatedMessageClass is null, this check is skipped.
        if (!isAssignableFrom && generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(cls)) {
            ErrorReporter.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }
        RawMessageInfo info = ((InfoFactoryChain) contentInfo2.delegate).infoFor(cls);
        MessageCodec schema;
        // Tests flag bit 2; for example, flags 3 gives 3 & 2 == 2, so the class gets a message-set
        // codec.
        if ((info.flags & 2) == 2) {
            if (MessageSizer.class.isAssignableFrom(cls)) {
                schema = new MessageSetCodec(SchemaSupport.liteUnknownFields, ExtensionHandlers.lite, info.defaultInstance);
            } else {
                ExtensionSchema fullExtensions = ExtensionHandlers.full;
                // Classes on the full runtime need the full extension handlers; without them, an
                // illegal state is raised instead of building a codec.
                if (fullExtensions == null) {
                    RuntimeChecks.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new MessageSetCodec(SchemaSupport.fullUnknownFields, fullExtensions, info.defaultInstance);
            }
        } else if (MessageSizer.class.isAssignableFrom(cls)) {
            ExtensionSchema extensions = RegexUtils.ordinalOf(info.getSyntax()) != 1 ? ExtensionHandlers.lite : null;
            if (!(info instanceof RawMessageInfo)) {
                ErrorReporter.fail();
                return null;
            }
            schema = MessageSchema.newSchema(info, NewInstanceHandlers.lite, ListFieldHandlers.lite, SchemaSupport.liteUnknownFields, extensions, MapFieldHandlers.lite);
        } else {
            ExtensionSchema extensions;
            if (RegexUtils.ordinalOf(info.getSyntax()) != 1) {
                extensions = ExtensionHandlers.full;
                if (extensions == null) {
                    RuntimeChecks.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                extensions = null;
            }
            if (!(info instanceof RawMessageInfo)) {
                ErrorReporter.fail();
                return null;
            }
            schema = MessageSchema.newSchema(info, NewInstanceHandlers.full, ListFieldHandlers.full, SchemaSupport.fullUnknownFields, extensions, MapFieldHandlers.full);
        }
        // Two threads can both miss and build a codec. putIfAbsent keeps the first one stored, so
        // every caller gets the same instance.
        MessageCodec existing = (MessageCodec) concurrentHashMap.putIfAbsent(cls, schema);
        return existing != null ? existing : schema;
    }
}
