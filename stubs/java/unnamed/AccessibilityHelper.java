/*
 * Compose's accessibility delegate of the host view (a stand-in: nothing is composed), merged by R8 with ViewCompat.replaceAccessibilityAction, which works for real on plain views.
 */
package unnamed;

public class AccessibilityHelper {
    public android.view.accessibility.AccessibilityManager accessibilityManager;
    public android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener accessibilityStateListener;
    public Runnable checkRunnable;
    public java.util.List<android.accessibilityservice.AccessibilityServiceInfo> enabledServices;
    public android.view.View hostView;
    public android.view.accessibility.AccessibilityManager manager;
    public ComposeView owner;
    public Object semanticsPending;
    public java.util.List<android.accessibilityservice.AccessibilityServiceInfo> serviceList;
    public android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public void checkForSemanticsChanges() {}
    public Object handleResume(ResumableCall p0) { return null; }
    /**
     * ViewCompat.replaceAccessibilityAction: the view offers the action (given as a platform
     * AccessibilityAction, or AccessibilityActions.DISMISS) under the new label, and performing it
     * runs the command instead of the default handling.
     */
    public static void replaceAction(android.view.View view, Object action, CharSequence label, ViewPredicate command) {
        final int actionId;
        if (action instanceof android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction) {
            actionId = ((android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction) action).getId();
        } else if (action == AccessibilityActions.DISMISS) {
            actionId = android.view.accessibility.AccessibilityNodeInfo.ACTION_DISMISS;
        } else {
            return;
        }
        view.setAccessibilityDelegate(new android.view.View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(android.view.View host, android.view.accessibility.AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(actionId, label));
            }

            @Override
            public boolean performAccessibilityAction(android.view.View host, int requested, android.os.Bundle arguments) {
                if (requested == actionId && command != null) {
                    return command.test(host);
                }
                return super.performAccessibilityAction(host, requested, arguments);
            }
        });
    }
}
