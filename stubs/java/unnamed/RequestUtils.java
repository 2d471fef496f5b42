/*
 * Stand-in for a renamed Jetpack Compose helper that asks a modifier node (SessionState) for a new
 * measurement after its text substitution is cleared. Compose's runtime composes nothing in this app, so
 * there is no layout to invalidate and the call does no work.
 */
package unnamed;

public final class RequestUtils {
    private RequestUtils() {
    }

    public static void cancelRequests(SessionState node) {
    }
}
