/*
 * Stand-in for a renamed Jetpack Compose class (AtomicState): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AtomicState {
    public AtomicState(int p0) {
    }
    public boolean compareAndSet(int p0, int p1) { return false; }
    public Object get() { return null; }
}
