/*
 * GEN stand-in for ToolbarWrapper
 */
package unnamed;

import android.view.Window;

public class ToolbarWrapper {
    public boolean menuPrepared;
    public CharSequence title;
    public Object toolbar;
    public Window.Callback windowCallback;
}
