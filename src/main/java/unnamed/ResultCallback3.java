/*
 * Receives one StatusMessage once an operation has a result.
 */
package unnamed;

public interface ResultCallback3 {

    void onResult(final StatusMessage message);
}
