/*
 * The full-screen overlay of MainActivity that shows menus, sheets and dialogs above the content
 * (see DialogOverlayHost); MainActivity creates it hidden in setupContent.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class OverlayHostView extends DialogOverlayHost {
    public OverlayHostView(MainActivity activity) {
        super(activity);
    }
}
