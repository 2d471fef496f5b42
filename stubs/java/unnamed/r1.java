/*
 * Replaces androidx.core's AccessibilityNodeProviderCompat platform bridge (below API 26) under
 * its shipped short name: the platform provider hands each request to the compat provider a
 * (a tag-2 TaggedHolder) and unwraps the compat node infos it returns.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class r1 extends AccessibilityNodeProvider {
    public final TaggedHolder a;

    public r1(TaggedHolder compat) {
        this.a = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityInfo info = a.m(virtualViewId);
        return info == null ? null : info.a;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityInfo info = a.o(focus);
        return info == null ? null : info.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.performAction(virtualViewId, action, arguments);
    }
}
