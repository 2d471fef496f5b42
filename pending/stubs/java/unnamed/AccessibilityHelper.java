/*
 * Stand-in for a renamed Jetpack Compose class (AccessibilityHelper): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AccessibilityHelper {
    public android.view.accessibility.AccessibilityManager accessibilityManager;
    public AccessibilityStateChangeListener accessibilityStateListener;
    public Runnable checkRunnable;
    public Object enabledServices;
    public android.view.View hostView;
    public android.view.accessibility.AccessibilityManager manager;
    public ComposeView owner;
    public Object semanticsPending;
    public Object serviceList;
    public TouchExplorationStateChangeListener touchExplorationListener;
    public void checkForSemanticsChanges() {}
    public Object handleResume(ResumableCall p0) { return null; }
    public static void replaceAction(android.view.ViewGroup p0, Object p1, String p2, MainActivityListener p3) {}
}
