/*
 * A mutable holder that groups one view's animator, listener, transition, tag and window id, with
 * no behaviour of its own.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewTransitionState {
    public Animator animator;
    public hk2 listener;
    public zj2 transition;
    public String tag;
    public View view;
    public WindowId windowId;
}
