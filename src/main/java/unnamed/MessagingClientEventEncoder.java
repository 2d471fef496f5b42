/*
 * Stateless singleton encoder that writes a ClientEventEnvelope's event under the single property
 * messagingClientEvent. The static block builds that property descriptor once from a FieldTag
 * annotation map with FieldTagValue(1).
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {
   public static final MessagingClientEventEncoder instance = new MessagingClientEventEncoder();
   public static final PropertyDescriptor descriptor;

   static {
      HashMap map = EncoderSupport.annotationMap(FieldTag.class, new FieldTagValue(1));
      descriptor = new PropertyDescriptor("messagingClientEvent", EncoderSupport.toProperties(map));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be a ClientEventEnvelope and the context a ValueWriter; other types fail
      // the casts.
      ClientEventEnvelope envelope = (ClientEventEnvelope)value;
      ((ValueWriter)context).withField(descriptor, envelope.event);
   }
}
