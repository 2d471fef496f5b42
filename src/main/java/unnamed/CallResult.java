/*
 * Outcome of a bootstrap call whose answer is cached: a CallSuccess with the value, or any other
 * result, which leaves the cache alone.
 */
package unnamed;

public interface CallResult {
}
