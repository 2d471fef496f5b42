/*
 * Adapts a list of venue choices into list rows for AdMakerActivity. The adapter reads the list it
 * is given without copying it, so changes to that list show up on the next count or view request.
 * Each row is a vertical, right-to-left block with the venue name in the accent color and the
 * address below it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;

public final class AdListAdapter extends BaseAdapter {
    public final AdMakerActivity activity;
    public final ArrayList<AdMakerVenueChoice> items;

    public AdListAdapter(ArrayList<AdMakerVenueChoice> arrayList, AdMakerActivity adMakerActivity) {
        this.items = arrayList;
        this.activity = adMakerActivity;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The row id is the venue's own id, not its position, so ids stay tied to venues when the
        // list is reordered.
        return this.items.get(position).id;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        AdMakerVenueChoice adMakerVenueChoice = this.items.get(position);
        AdMakerActivity adMakerActivity = this.activity;
        LinearLayout linearLayout = new LinearLayout(adMakerActivity);
        linearLayout.setOrientation(1);
        // A layout direction of 1 is right-to-left, which places both labels from the right edge.
        linearLayout.setLayoutDirection(1);
        linearLayout.setPadding(AdPreviewHelper.dp(adMakerActivity, 12), AdPreviewHelper.dp(adMakerActivity, 14), AdPreviewHelper.dp(adMakerActivity, 12), AdPreviewHelper.dp(adMakerActivity, 14));
        linearLayout.addView(UiFactory.createLabelDefault(adMakerActivity, adMakerVenueChoice.name, 17.0f, ResourceIds.accentColorInt, true, 32));
        String str = adMakerVenueChoice.address;
        // A missing or empty address is replaced with a fixed placeholder text, so the second line
        // is always present.
        if (StringUtils.isEmpty(str)) {
            str = "ثبت نشده";
        }
        // The concatenation with "" turns the value into a plain String before it is passed to the
        // label factory.
        TextView createLabelDefault = UiFactory.createLabelDefault(adMakerActivity, "" + str, 13.0f, ResourceIds.buttonColor, false, 48);
        createLabelDefault.setPadding(0, AdPreviewHelper.dp(adMakerActivity, 6), 0, 0);
        linearLayout.addView(createLabelDefault);
        return linearLayout;
    }
}
