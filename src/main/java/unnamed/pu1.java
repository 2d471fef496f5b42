/*
 * Renamed library interface (profile installer result callback): receives a result code with
 * its details.
 */
package unnamed;

public interface pu1 {
    void i(int code, Object details);
}
