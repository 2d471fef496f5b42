/*
 * Shows a short message as a toast on the given screen (blank messages are not shown).
 * The same helpers as ToastHelpers, which holds them.
 */
package unnamed;

public final class FeedbackHelpers extends ToastHelpers {
    private FeedbackHelpers() {
    }
}
