/*
 * Stand-in for Material's TabLayout.Tab (renamed): its text (a), position (b), custom view (c),
 * owning layout (d) and tab view (e). a() puts the custom view (or the text) into the tab view;
 * a click on the tab view selects the tab.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class re2 {
    public CharSequence a;
    public int b = -1;
    public View c;
    public ue2 d;
    public final FrameLayout e;

    public re2(ue2 owner) {
        this.d = owner;
        this.e = new FrameLayout(owner.getContext());
        this.e.setClickable(true);
        this.e.setFocusable(true);
        this.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (d != null) {
                    d.g(re2.this);
                }
            }
        });
    }

    /** Shows the custom view in the tab view, or the text when there is none. */
    public void a() {
        e.removeAllViews();
        if (c != null) {
            if (c.getParent() instanceof ViewGroup) {
                ((ViewGroup) c.getParent()).removeView(c);
            }
            e.addView(c, new FrameLayout.LayoutParams(-1, -1));
        } else if (a != null) {
            TextView text = new TextView(e.getContext());
            text.setText(a);
            text.setGravity(17);
            e.addView(text, new FrameLayout.LayoutParams(-1, -1));
        }
    }
}
