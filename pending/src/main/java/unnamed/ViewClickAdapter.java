/*
 * Click listener of the factory's buttons and cards: a click runs the optional onClick function.
 * kind is the R8 merge tag of the original listener (5).
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewClickAdapter implements View.OnClickListener {
    private final Function0<?> onClick;
    public final int kind;

    public ViewClickAdapter(Function0<?> onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
