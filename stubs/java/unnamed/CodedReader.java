/*
 * Replaces protobuf's CodedInputStream as its callers use it: fixed-width and varint reads, and
 * the check of the last tag read.
 */
package unnamed;

import java.io.IOException;

public abstract class CodedReader {
    public int lastTag;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public void checkLastTag(int value) throws MalformedDataException {
        if (lastTag != value) {
            throw new MalformedDataException();
        }
    }
}
