/*
 * Extends qc0 with one method that maps an input value to an output value.
 */
package unnamed;

public interface ValueMapper extends qc0 {
    Object mapValue(Object tValue);
}
