/*
 * The root column of the ceremonies map panel; the panel it belongs to is kept so the panel's
 * attach and detach work can find it.
 */
package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

public final class RootLayout extends LinearLayout {
    public final CeremonyMapPanel panel;

    public RootLayout(CeremonyMapPanel panel, MainActivity activity) {
        super(activity);
        this.panel = panel;
    }
}
