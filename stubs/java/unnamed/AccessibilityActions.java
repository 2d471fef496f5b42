/*
 * GEN stand-in, plain: replaces AccessibilityActionCompat constants (ACTION_DISMISS) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AccessibilityActions {
    public static Object DISMISS;
}
