/*
 * An element that can fold, chain to another element, or test a callback.
 */
package unnamed;

public interface CombinableElement {
    Object fold(BinaryFunction function2, Object obj);

    CombinableElement then(CombinableElement element);

    boolean any(Callback function1);
}
