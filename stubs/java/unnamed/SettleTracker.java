/*
 * GEN stand-in for SettleTracker
 */
package unnamed;

public class SettleTracker {
    public Object owner;
    public boolean pending;
    public Object targetState;

    public void continueSettlingToState(Object p0) {
    }
}
