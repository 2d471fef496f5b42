/*
 * Receives a result code with its payload.
 */
package unnamed;

public interface Handler2 {
    void onResult(int code, Object value);
}
