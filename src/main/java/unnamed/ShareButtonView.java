package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The "share" button of a deceased's profile card: a tap runs the share action it was made with. */
public final class ShareButtonView extends TextView {
    public final ActivityActionTask action;

    public ShareButtonView(Context context, ActivityActionTask action) {
        super(context);
        this.action = action;
        setText("\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc");
        setGravity(Gravity.CENTER);
        setTextSize(12f);
        setTextColor(ResourceIds.accentColorInt);
        setBackground(AppUiHelpers.createRoundedBackground(context, ResourceIds.accentColorInt, 0, 8));
        setClickable(true);
        setFocusable(true);
        setContentDescription(getText());
        setOnClickListener(v -> action.execute());
    }
}
