/*
 * GEN stand-in for StatusStore
 */
package unnamed;

public class StatusStore {

    public boolean isDue(long p0) {
        return false;
    }

    public void reset() {
    }
}
