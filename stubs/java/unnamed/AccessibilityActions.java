/*
 * GEN stand-in for AccessibilityActions
 */
package unnamed;

public class AccessibilityActions {
    public static Object DISMISS;
}
