/*
 * Replaces the renamed desugaring backport's argument check of Set.of: a duplicate element fails.
 */
package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void failDuplicate(Object element, String message) {
        throw new IllegalArgumentException(message + element);
    }
}
