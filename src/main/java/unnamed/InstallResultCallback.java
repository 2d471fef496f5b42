/*
 * Renamed library interface (profile installer result callback): receives a result code with
 * its details.
 */
package unnamed;

public interface InstallResultCallback {
    void i(int code, Object details);
}
