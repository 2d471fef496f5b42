/*
 * Plain stand-in: replaces androidx.transition TransitionSet (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class wk {
    public int F;
    public boolean G;

    public void G() {
    }

    public void m() {
    }
}
