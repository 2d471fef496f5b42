/*
 * Sends every write and flush straight to the wrapped `FileOutputStream`, while `close` does
 * nothing. Code that closes this wrapper therefore leaves the file open, and whoever owns `stream`
 * must close it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public OutputStreamWrapper(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {
        // Leaves the underlying stream open.
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public void write(byte[] data) throws IOException {
        // Passes the whole array on in one call instead of relying on `OutputStream`'s default,
        // which writes one byte at a time.
        this.stream.write(data);
    }

    @Override
    public void write(int data) throws IOException {
        this.stream.write(data);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        // The offset and length are passed through as given, so range checks are left to
        // `FileOutputStream`.
        this.stream.write(buffer, offset, length);
    }
}
