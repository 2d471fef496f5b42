/*
 * Plain stand-in: replaces heartbeat info storage (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class StatusStore {

    public boolean isDue(long p0) {
        return false;
    }

    public void reset() {
    }
}
