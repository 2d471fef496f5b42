/*
 * Replaces androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (renamed
 * library code): the platform AccessibilityNodeProvider that a compat node provider (TaggedHolder
 * tag 2) hands the framework on API 26 and above. No compat provider of the app exposes virtual
 * nodes, so the platform defaults answer (no virtual views).
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public class s1 extends AccessibilityNodeProvider {
    public final Object compat;

    public s1(Object compat) {
        this.compat = compat;
    }
}
