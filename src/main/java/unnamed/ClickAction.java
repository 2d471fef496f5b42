package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click listener that runs the action it was made with: a no-argument function, or a function
 * of the clicked view. The kind only records which kind of row or card made it.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object action;

    public ClickAction(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action instanceof View.OnClickListener) {
            ((View.OnClickListener) action).onClick(view);
        } else if (action instanceof Function0) {
            ((Function0) action).invoke();
        } else if (action instanceof Function1) {
            ((Function1) action).invoke(view);
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
