/*
 * Plain stand-in: replaces firebase-encoders ValueEncoder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class do2 {

    public void a(Object p0, FieldContext p1) {
    }
}
