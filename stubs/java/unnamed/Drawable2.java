/*
 * GEN stand-in for Drawable2
 */
package unnamed;

public class Drawable2 {

    public void invalidateSelf() {
    }
}
