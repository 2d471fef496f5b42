/*
 * HAND stand-in for firebase-encoders' ObjectEncoder as the JSON writer calls it: encode(value,
 * context) writes value's fields into context.
 */
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
