/*
 * Stand-in for a renamed Jetpack Compose class (BasicText restart lambda): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BasicTextRestart {
    public BasicTextRestart(String p0, UiModifier p1, TextStyleSpec p2, int p3, boolean p4, int p5, int p6, int p7) {
    }
}
