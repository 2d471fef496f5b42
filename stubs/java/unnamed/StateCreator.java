/*
 * GEN stand-in for StateCreator
 */
package unnamed;

public class StateCreator {

    public StateCreator(int p0) {
    }

    protected StateCreator() {
    }
}
