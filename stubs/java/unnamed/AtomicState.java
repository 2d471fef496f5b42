/*
 * Replaces the atomic int Compose's BroadcastFrameClock keeps its awaiter count in; java.util.concurrent's AtomicInteger does the work.
 */
package unnamed;

public class AtomicState extends java.util.concurrent.atomic.AtomicInteger {
    public AtomicState(int initial) {
        super(initial);
    }
}
