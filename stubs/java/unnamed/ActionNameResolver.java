/*
 * Plain stand-in: replaces AccessibilityActionCompat id-to-name lookup (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ActionNameResolver {

    public static String nameOf(int p0) {
        return null;
    }
}
