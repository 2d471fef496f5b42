/*
 * GEN stand-in for DialogParams
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ScrollView;

public class DialogParams extends s6 {
    public MultiTypeArrayAdapter adapter;
    public boolean cancelable;
    public int checkedItem;
    public ViewGroup customView;
    public NavigationAppClickListener itemClickListener;
    public CharSequence[][] items;
    public String message;
    public FilterChoiceListener onClickListener;
    public boolean singleChoice;
    public String title;
    public ScrollView view;
}
