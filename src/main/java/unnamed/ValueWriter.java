/*
 * Writes keyed object, int and long values, each returning a ValueWriter so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
  ValueWriter writeValue(JsonWriter2 key, Object value) throws IOException;

  ValueWriter writeInt(JsonWriter2 key, int value) throws IOException;

  ValueWriter writeLong(JsonWriter2 key, long value) throws IOException;

  /** Adds a field named by a telemetry descriptor; the messaging telemetry is not sent here, so nothing is written. */
  default ValueWriter withField(PropertyDescriptor field, Object value) throws IOException {
    return this;
  }
}
