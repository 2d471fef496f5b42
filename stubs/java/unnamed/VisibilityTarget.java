/*
 * Plain stand-in: replaces AppCompat ToolbarWidgetWrapper animated visibility target (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class VisibilityTarget {
    public android.view.View view;
}
