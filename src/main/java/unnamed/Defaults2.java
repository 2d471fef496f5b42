/*
 * Holds a shared Releasable built with 11 and constructs a UiFactory when the class is loaded.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Releasable EMPTY_TRIMMER = new Releasable(11);
    static {
        new UiFactory();
    }
}
