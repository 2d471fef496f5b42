/*
 * Single-method callback that turns an ActionItemHandler into an arbitrary result.
 */
package unnamed;

public interface Transformer3 {
    Object transform(ActionItemHandler actionItemHandler);
}
