/*
 * Plain stand-in: replaces androidx.transition TransitionListenerAdapter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ak2 {
    /** onTransitionStart: nothing by default, as in the adapter. */
    public void b(zj2 transition) {
    }

    /** onTransitionEnd: nothing by default, as in the adapter. */
    public void e(zj2 transition) {
    }
}
