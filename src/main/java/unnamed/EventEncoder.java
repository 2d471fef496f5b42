/*
 * Serializes an EventRecord to an ObjectEncoderContext as two fields: eventsDroppedCount as a
 * long, then reason as a value. The static initializer builds the field descriptors once, each
 * named and paired with a copied map keyed by LogEvent.class, and the single INSTANCE is shared by
 * all callers.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE;
    public static final JsonWriter2 eventsDroppedCountDescriptor;
    public static final JsonWriter2 reasonDescriptor;

    static {
        EventEncoder eventEncoder = new EventEncoder();
        INSTANCE = eventEncoder;
        HashMap map = RegexUtils.newAnnotationMap(LogEvent.class, new MapperFactory(1));
        JsonWriter2 jsonWriter2 = new JsonWriter2("eventsDroppedCount", RegexUtils.copyOf(map));
        eventsDroppedCountDescriptor = jsonWriter2;
        HashMap map2 = RegexUtils.newAnnotationMap(LogEvent.class, new MapperFactory(3));
        JsonWriter2 jsonWriter22 = new JsonWriter2("reason", RegexUtils.copyOf(map2));
        reasonDescriptor = jsonWriter22;
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // Anything other than an EventRecord and an ObjectEncoderContext fails here with
        // ClassCastException.
        EventRecord eventRecord = (EventRecord) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) writer;
        encoderContext.writeLong(eventsDroppedCountDescriptor, eventRecord.eventsDroppedCount);
        encoderContext.writeValue(reasonDescriptor, eventRecord.reason);
    }
}
