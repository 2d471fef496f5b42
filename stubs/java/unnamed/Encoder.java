/*
 * Stand-in for firebase-encoders' common encoder type: encode(value, context) writes value
 * into the context (a JSON or protobuf writer). ObjectEncoder and ValueEncoder are its two kinds.
 */
package unnamed;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
