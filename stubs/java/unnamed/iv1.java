/*
 * Plain stand-in: replaces firebase-encoders ProtoEnum (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class iv1 {

    public int a() {
        return 0;
    }
}
