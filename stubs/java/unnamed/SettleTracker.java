/*
 * Plain stand-in: replaces Material SideSheetBehavior state-settling tracker (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class SettleTracker {
    public Object owner;
    public boolean pending;
    public Object targetState;

    public void continueSettlingToState(Object p0) {
    }
}
