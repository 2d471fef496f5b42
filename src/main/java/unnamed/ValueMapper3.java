/*
 * Single-method contract turning an arbitrary object into a TaskHandle.
 */
package unnamed;

public interface ValueMapper3 {
    TaskHandle map(Object obj);
}
