/*
 * GEN stand-in for LockHolder
 */
package unnamed;

public class LockHolder {

    public LockHolder(int p0) {
    }

    protected LockHolder() {
    }
}
