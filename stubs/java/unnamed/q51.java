/*
 * Stand-in for firebase-encoders' LengthCountingOutputStream: counts the bytes written to it
 * (d) and keeps none, so an encoded message's size is known before it is written.
 */
package unnamed;

import java.io.OutputStream;

public class q51 extends OutputStream {
    public long d;

    @Override
    public void write(int b) {
        d++;
    }

    @Override
    public void write(byte[] b) {
        d += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        d += len;
    }

    @Override
    public void close() {
    }
}
