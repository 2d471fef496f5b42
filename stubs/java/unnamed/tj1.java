/*
 * Plain stand-in: replaces lifecycle-bound OnBackPressed cancellable (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class tj1 {

    public tj1(OnBackPressedCallback p0, d61 p1) {
    }

    protected tj1() {
    }
}
