/*
 * Replaces the renamed androidx.concurrent CallbackToFutureAdapter.Completer of WorkManager's
 * executeAsync (see CompleterRef).
 */
package unnamed;

public final class CompletableResult extends CompleterRef {
}
