/*
 * Each method writes one value and returns a writer, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

/**
 * Adds single values to an encoder.
 */
public interface JsonValueWriter {
    JsonValueWriter writeString(String value) throws IOException;
    JsonValueWriter writeBoolean(boolean value) throws IOException;
}
