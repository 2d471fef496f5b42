/*
 * GEN stand-in for CloseableResource
 */
package unnamed;

public class CloseableResource {

    public void close() {
    }
}
