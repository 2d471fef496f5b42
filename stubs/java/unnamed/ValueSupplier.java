/*
 * GEN stand-in for ValueSupplier
 */
package unnamed;

public class ValueSupplier {

    public Object get() {
        return null;
    }
}
