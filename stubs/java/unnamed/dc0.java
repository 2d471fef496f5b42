/*
 * Plain stand-in: replaces lifecycle observer for OnBackPressed callback handle (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class dc0 {

    public dc0(sj1 p0, BackCallbackRegistry p1, f61 p2) {
    }

    protected dc0() {
    }
}
