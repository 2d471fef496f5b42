/*
 * GEN stand-in for ToolbarMenuItem
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

public class ToolbarMenuItem implements MenuItem {
    public int alphabeticModifiers;
    public Context context;
    public int flags;
    public boolean hasIconTint;
    public boolean hasIconTintMode;
    public Object iconTintList;
    public Object iconTintMode;
    public int numericModifiers;
    public CharSequence title;
}
