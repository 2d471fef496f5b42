/*
 * Click handler that opens a route in MainActivity for one of three actions chosen at
 * construction: a FAQ answer, a resolved link or a place-reports screen. The two-argument
 * constructor always picks action 2, the place-reports screen.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import ir.syromex.app.MainActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final String text;
    public final MainActivity activity;

    public ClickActionListener(MainActivity activity, String text) {
        this.action = 2;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity activity = this.activity;
        String text = this.text;
        switch (action) {
            case 0: {
                // The text is URL-encoded and prefixed with faq-question: to form the content
                // route key.
                AppRoute route = new AppRoute(
                        ContentType.CONTENT,
                        RegexUtils.concat("faq-question:", Uri.encode(text)),
                        "پاسخ سؤال");
                AppUiHelpers.openRoute(activity, route);
            }
            break;
            case 1: {
                // When UiFactory.resolveLink returns null, the raw text is opened instead.
                String resolved = UiFactory.resolveLink(text, null);
                ActivityHelper.open(activity, resolved != null ? resolved : text);
            }
            break;
            default:
                // The click is ignored whenever hc2.s0 returns true for the text.
                if (hc2.s0(text)) return;
                AppRoute route = new AppRoute(ContentType.PLACE_REPORTS, text, null, 4);
                AppUiHelpers.openRoute(activity, route);
        }
    }

    public ClickActionListener(MainActivity activity, String text, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }
}
