/*
 * Plain stand-in: replaces OnBackPressed callback handle (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class sj1 {
    public Object c;

    public sj1(OnBackPressedCallback p0, tj1 p1) {
    }

    protected sj1() {
    }

    public void b(boolean p0) {
    }
}
