/*
 * Stand-in for a renamed Jetpack Compose class (focus search visitor callback (also app text watcher)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusCallback implements Callback {
    public FocusCallback(ir.syromex.app.PasswordResetActivity p0, int p1) {
    }
    public Object invoke(FocusTarget p0) { return null; }
}
