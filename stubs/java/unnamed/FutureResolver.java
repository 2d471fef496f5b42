/*
 * Replaces the renamed androidx.concurrent CallbackToFutureAdapter.Resolver: attach receives the
 * completer of a new future and may return a tag that describes the work while it is pending.
 */
package unnamed;

public interface FutureResolver {
    Object attach(CompleterRef completer) throws Exception;
}
