/*
 * Plain stand-in: replaces limited InputStream read by firebase messaging ByteStreams (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class SourceStream {

    public int read() {
        return 0;
    }

    public int read(byte[] p0, int p1, int p2) {
        return 0;
    }
}
