/*
 * Base of MainActivity's overlay host: a frame that holds the shown panel (content), the scrim
 * behind it, a check whether system animations are on and the action run when the user drags the
 * panel away. prepare slides a freshly added panel in from its start position and fades the scrim
 * in; it is posted to the panel's queue once the panel has been laid out.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public abstract class ViewPreparer extends FrameLayout {
    public View content;
    public View scrim;
    public Function0 animationsCheck;
    public Function0 onDismiss;

    protected ViewPreparer(Context context) {
        super(context);
    }

    /** True unless the animations check says system animations are off. */
    public final boolean animationsEnabled() {
        Function0 check = animationsCheck;
        return check == null || !Boolean.FALSE.equals(check.invoke());
    }

    /** Slides the panel to its place and shows the scrim, animated when animations are on. */
    public static void prepare(ViewPreparer host, View panel) {
        if (host.content != panel) {
            return;
        }
        View scrim = host.scrim;
        if (!host.animationsEnabled()) {
            panel.setTranslationX(0F);
            if (scrim != null) {
                scrim.setAlpha(1F);
            }
            return;
        }
        panel.animate().translationX(0F).setDuration(220L).start();
        if (scrim != null) {
            scrim.animate().alpha(1F).setDuration(220L).start();
        }
    }
}
