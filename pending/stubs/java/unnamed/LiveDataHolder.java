/*
 * GEN stand-in for LiveDataHolder
 */
package unnamed;

public class LiveDataHolder {
    public int activeCount;
    public boolean dispatching;

    public void dispatch(FlagObserver p0) {
    }
}
