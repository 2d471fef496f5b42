/*
 * An AutoCloseable scope that runs a two-argument block as a transaction, taking a boolean flag
 * and a continuation.
 */
package unnamed;

public interface TransactionScope extends AutoCloseable {

    Object runTransaction(final boolean flag, final BinaryFunction block, final ContinuationHandle continuation);
}
