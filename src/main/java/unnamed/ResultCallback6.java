/*
 * Callback pair receiving either a failure exception or a TokenInfo result (the installation entry).
 */
package unnamed;

public interface ResultCallback6 {
    boolean onError(Exception exception);
    boolean onResult(TokenInfo obj);
}
