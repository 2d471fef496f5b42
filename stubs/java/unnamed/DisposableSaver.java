/*
 * Stand-in for a renamed Jetpack Compose class (DisposableSaver): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DisposableSaver {
    public DisposableSaver(RestorableStateMap p0, RegistryEntry p1) {
    }
}
