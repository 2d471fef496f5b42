/*
 * Stand-in for AppCompat's AlertController.AlertParams: what a dialog builder collects
 * before create(). The short names are the shipped build's names for the same parameters
 * (a context, c icon, d title, e custom title view, f message, g/h positive button, i/j negative
 * button, k/l neutral button, m cancelable, p list adapter, q list click listener, r view);
 * the long names are used by other callers. create() reads both.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public class s6 {
    public Context a;
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public CharSequence g;
    public Object h;
    public CharSequence i;
    public Object j;
    public CharSequence k;
    public Object l;
    public boolean m = true;
    public Object n;
    public ListAdapter p;
    public Object q;
    public View r;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public View customView;
    public boolean cancelable = true;
    public CharSequence[] items;
    public int checkedItem = -1;
    public boolean singleChoice;
    public ListAdapter adapter;
    public Object itemClickListener;
    public Object onClickListener;

    public s6(Context context) {
        this.a = context;
    }
}
