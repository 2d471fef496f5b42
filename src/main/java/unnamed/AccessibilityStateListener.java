/*
 * Keeps the owner's serviceList in step with the accessibility state. When accessibility is
 * enabled it fetches the enabled services for all feedback types (-1); otherwise it stores hj0.d
 * in its place.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHelper owner;

    public AccessibilityStateListener(AccessibilityHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityHelper owner = this.owner;
        owner.serviceList = enabled
                ? owner.manager.getEnabledAccessibilityServiceList(-1)
                : hj0.d;
    }
}
