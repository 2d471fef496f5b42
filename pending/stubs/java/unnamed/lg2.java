/*
 * Stand-in for a renamed Jetpack Compose class (TextForegroundStyle): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class lg2 extends TypefaceBrush {
    public void d(TaskRunner p0) {}
}
