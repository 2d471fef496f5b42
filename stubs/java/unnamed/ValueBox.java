/*
 * GEN stand-in for ValueBox
 */
package unnamed;

public class ValueBox {

    public Object get() {
        return null;
    }
}
