/*
 * Plain stand-in: replaces Drawable invalidated from posted runnable (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Drawable2 {

    public void invalidateSelf() {
    }
}
