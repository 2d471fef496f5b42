/*
 * Stand-in for firebase-encoders' ObjectEncoder as the protobuf writer calls it: a(value,
 * context) writes value's fields into context.
 */
package unnamed;

import java.io.IOException;

public interface zi1 {
    void a(Object value, Object context) throws IOException;
}
