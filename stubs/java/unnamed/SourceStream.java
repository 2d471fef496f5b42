/*
 * GEN stand-in for SourceStream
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
