/*
 * Plain stand-in: replaces firebase-encoders EncodingException (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class qj0 extends RuntimeException {

    public qj0(String p0) {
        super(p0);
    }

    protected qj0() {
    }
}
