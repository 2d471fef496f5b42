/*
 * Renamed library interface (profile installer diagnostics): receives a result code with its
 * details.
 */
package unnamed;

public interface DiagnosticsCallback {
    void i(int code, Object details);
}
