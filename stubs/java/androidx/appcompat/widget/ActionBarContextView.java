/*
 * Plain stand-in: replaces appcompat ActionBarContextView for action modes (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import unnamed.OverflowPresenter;

public class ActionBarContextView extends FrameLayout {
    public OverflowPresenter g;
    public OverflowPresenter mActionMenuPresenter;
    public boolean mTitleOptional;
    public Object n;
    public boolean v;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public void e() {
    }

    public CharSequence getSubtitle() {
        return null;
    }

    public CharSequence getTitle() {
        return null;
    }

    public void setCustomView(View p0) {
    }

    public void setSubtitle(CharSequence p0) {
    }

    public void setTitle(CharSequence p0) {
    }

    public void setTitleOptional(boolean p0) {
    }
}
