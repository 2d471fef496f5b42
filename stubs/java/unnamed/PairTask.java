/*
 * GEN stand-in for PairTask
 */
package unnamed;

public class PairTask implements Runnable {

    public PairTask(int p0, Object p1, RecreateCallbacks p2, boolean p3) {
    }

    protected PairTask() {
    }

    public void run() {
    }
}
