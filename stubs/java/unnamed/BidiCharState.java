/*
 * Plain stand-in: replaces BidiFormatter directionality estimator (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BidiCharState {
    public char current;
    public static Object[] directionTable;
    public boolean length;
    public int position;
    public String text;

    public BidiCharState(String p0) {
    }

    protected BidiCharState() {
    }

    public int previousDirectionality() {
        return 0;
    }
}
