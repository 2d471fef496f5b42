/*
 * Replaces the renamed androidx.concurrent CallbackToFutureAdapter.Completer of executeAsync (see
 * ResultFuture).
 */
package unnamed;

public final class CompletableResult extends ResultFuture {
}
