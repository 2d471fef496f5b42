/*
 * Plain stand-in: replaces appcompat ToolbarWidgetWrapper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.Window;

public class ToolbarWrapper {
    public boolean menuPrepared;
    public CharSequence title;
    public android.view.ViewGroup toolbar;
    public Window.Callback windowCallback;
}
