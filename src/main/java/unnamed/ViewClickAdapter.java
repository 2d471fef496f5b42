/*
 * Click listener of the factory's secondary and outlined buttons: a click hands the clicked view
 * to the button's onClick function. kind is the R8 merge tag of the original listener (5, 6).
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickAdapter implements View.OnClickListener {
    private final Function1<? super View, ?> onClick;
    public final int kind;

    public ViewClickAdapter(Function1<? super View, ?> onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onClick.invoke(view);
    }
}
