/*
 * Plain stand-in: replaces Firebase components Qualified key (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class aw1 {

    public aw1(Class p0, Class p1) {
    }

    protected aw1() {
    }
}
