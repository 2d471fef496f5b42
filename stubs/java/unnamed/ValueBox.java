/*
 * Plain stand-in: replaces Dagger Provider/DoubleCheck in datatransport runtime component (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ValueBox {

    public Object get() {
        return null;
    }
}
