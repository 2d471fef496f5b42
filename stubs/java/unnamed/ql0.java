/*
 * Plain stand-in: replaces firebase-encoders FieldDescriptor (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ql0 {

    public static ql0 a(String p0) {
        return null;
    }
}
