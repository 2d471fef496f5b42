/*
 * GEN stand-in for q51
 */
package unnamed;

import java.io.OutputStream;

public class q51 extends OutputStream {
    public long d;

    public void close() {
    }
}
