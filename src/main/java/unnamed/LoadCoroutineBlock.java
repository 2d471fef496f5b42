/*
 * Shows a rule's body on the terms screen (kind 1): the HTML body is rendered into the label,
 * the loading placeholder before it is removed and the label shown, unless a newer rule has been
 * selected since (the body generation moved on) or the screen is gone.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.syromex.app.TermsActivity;

public final class LoadCoroutineBlock implements BinaryFunction {
    public final String body;
    public final int generation;
    public final TermsActivity activity;
    public final TextView label;
    public final Object continuation;
    public final int kind;

    public LoadCoroutineBlock(String body, int generation, TermsActivity activity, TextView label, Object continuation, int kind) {
        this.body = body;
        this.generation = generation;
        this.activity = activity;
        this.label = label;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TermsActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed() || this.generation != activity.getBodyGeneration$app()) {
            return UnitValue.INSTANCE;
        }
        this.label.setText(Html.fromHtml(this.body == null ? "" : this.body, Html.FROM_HTML_MODE_COMPACT));
        ViewGroup parent = (ViewGroup) this.label.getParent();
        if (parent != null) {
            int at = parent.indexOfChild(this.label);
            if (at > 0 && parent.getChildAt(at - 1) instanceof SpacerView) {
                parent.removeViewAt(at - 1);
            }
        }
        this.label.setVisibility(View.VISIBLE);
        return UnitValue.INSTANCE;
    }
}
