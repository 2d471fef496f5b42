/*
 * GEN stand-in for AppToolbar
 */
package unnamed;

import android.content.Context;
import android.widget.Toolbar;

public class AppToolbar extends Toolbar {
    public int titleTextAppearance;
    public TitleTextView titleTextView;

    public AppToolbar(Context p0, int p1) {
        super(p0);
    }
}
