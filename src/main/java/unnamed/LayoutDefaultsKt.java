/*
 * Holds the default layout flag value, zero, as a public constant.
 */
package unnamed;

public abstract class LayoutDefaultsKt {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new IntBox(DEFAULT_FLAGS);
    }
}
