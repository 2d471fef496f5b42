/*
 * Plain stand-in: replaces ObjectEncoderContext for datatransport encoders (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class aj1 {

    public void a(ql0 p0, Object p1) {
    }
}
