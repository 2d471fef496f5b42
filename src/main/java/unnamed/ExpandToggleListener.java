package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * A question of an FAQ topic: a tap on its header opens the answer, or closes it if it is open.
 * The topic's questions share one holder that remembers the open question, so opening one closes
 * the one that was open before.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final View answer;
    public final ButtonHolder openHolder;
    public final ImageView chevron;
    public final View header;
    public final String question;
    public final int kind;

    public ExpandToggleListener(View answer, ButtonHolder openHolder, ImageView chevron, View header, String question, int kind) {
        this.answer = answer;
        this.openHolder = openHolder;
        this.chevron = chevron;
        this.header = header;
        this.question = question;
        this.kind = kind;
    }

    /** Shows or hides the answer and turns the chevron and the header's spoken state to match. */
    public void setExpanded(boolean expanded) {
        answer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        chevron.setRotation(expanded ? 180f : 0f);
        header.setContentDescription(question + (expanded ? "\u060c \u0628\u0627\u0632" : "\u060c \u0628\u0633\u062a\u0647"));
    }

    @Override
    public void onClick(View view) {
        if (openHolder.value == this) {
            setExpanded(false);
            openHolder.value = null;
            return;
        }
        if (openHolder.value instanceof ExpandToggleListener) {
            ((ExpandToggleListener) openHolder.value).setExpanded(false);
        }
        setExpanded(true);
        openHolder.value = this;
    }
}
