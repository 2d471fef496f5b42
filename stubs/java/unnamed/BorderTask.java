/*
 * Stand-in for a renamed Jetpack Compose class (border draw cache lambda): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BorderTask implements Callback {
    public BorderTask(boolean p0, FontProvider p1, long p2, float p3, float p4, long p5, long p6, ShapeMode p7) {
    }
}
