/*
 * Stand-in for a renamed Jetpack Compose class (LaunchedEffect implementation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LaunchedEffectRunner {
    public Object pending;
    public df1 table;
    public void reset() {}
    public Object scope() { return null; }
}
