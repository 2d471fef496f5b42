/*
 * Plain stand-in: replaces Firebase components Provider supplied to deferred set (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ValueSupplier {

    public Object get() {
        return null;
    }
}
