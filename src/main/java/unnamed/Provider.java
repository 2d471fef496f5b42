/*
 * Single-method supplier interface returning a CopiedLinkedMap on each provide() call.
 */
package unnamed;

public interface Provider {
   CopiedLinkedMap provide();
}
