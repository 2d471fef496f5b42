/*
 * Stand-in for the composable empty-state block (title and message) that a Compose host would
 * show; Compose composes nothing in this app, so it only holds its arguments.
 */
package unnamed;

public final class EmptyStateContent {
    public final String title;
    public final String message;

    public EmptyStateContent(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
