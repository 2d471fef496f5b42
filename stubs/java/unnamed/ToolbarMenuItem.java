/*
 * GEN stand-in for ToolbarMenuItem
 */
package unnamed;

import android.content.Context;

public class ToolbarMenuItem {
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
