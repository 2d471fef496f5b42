/*
 * Plain stand-in: replaces AccessibilityNodeInfoCompat passed to Material end-icon delegate (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AccessibilityInfo {

    public void addAction(Object action) { }
}
