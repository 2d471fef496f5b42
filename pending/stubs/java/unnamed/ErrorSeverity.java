/*
 * Stand-in for a renamed Jetpack Compose class (ErrorSeverity): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ErrorSeverity {
    public int ordinal() { return 0; }
}
