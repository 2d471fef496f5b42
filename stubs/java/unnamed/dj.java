/*
 * Plain stand-in: replaces androidx.arch.core executor lambda (merged kinds) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class dj {

    public dj(int p0) {
    }

    protected dj() {
    }
}
