/*
 * Stand-in for a renamed Jetpack Compose class (composer change-list writer holding current changes): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChangeRecorder {
    public ComponentHolder changes;
    public boolean enabled;
}
