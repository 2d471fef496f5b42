/*
 * Spinner adapter whose rows depend on viewType: 0 renders CategoryItem labels for
 * AdMakerActivity, 1 builds rows for NavigationApp entries shown by MainActivity, and any other
 * value renders CategoryItem labels for ProfileCompletionActivity. The stored activity is cast to
 * the class that matches the type, so the host and viewType given to the constructor must agree or
 * the cast fails at runtime. Only type 0 customizes dropdown rows; other types use ArrayAdapter's
 * own dropdown views.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.ProfileCompletionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiTypeArrayAdapter extends ArrayAdapter {

	public final int viewType;
	public final Activity activity;

	/**
	 * Uses the platform simple_spinner_dropdown_item layout for any rows that ArrayAdapter
	 * inflates itself.
	 */
	public MultiTypeArrayAdapter(AppHost activity2, List objects, int viewType) {
		super(activity2, android.R.layout.simple_spinner_dropdown_item, objects);
		this.viewType = viewType;
		this.activity = activity2;
	}

	/**
	 * Passes resource 0 and fixes viewType to 1, because getView builds these rows in code.
	 */
	public MultiTypeArrayAdapter(MainActivity activity, ArrayList<NavigationApp> navigationApps) {
		super(activity, 0, (List) navigationApps);
		this.viewType = 1;
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Activity host;
		String text = "";
		switch (this.viewType) {
			case 0:
				AdMakerActivity activity1 = (AdMakerActivity) this.activity;
                CategoryItem item = (CategoryItem) getItem(position);
                // A null item and a null label both yield an empty string, so bindLabel always
                // receives non-null text.
                if (item != null) {
					text = item.label;
                }
                if (text == null) {
					text = "";
                }
                return AccountScreenKt.bindLabel(activity1, text, convertView);
			case 1:
				NavigationApp app = (NavigationApp) getItem(position);
				// Unlike the category branches, a null app throws here instead of showing an empty
				// row.
				Objects.requireNonNull(app);
				NavigationApp navAoo = app;
				host = activity;
				// convertView is never reused in this branch, so every call builds a new row.
				LinearLayout root = new LinearLayout(host);
				root.setOrientation(LinearLayout.HORIZONTAL);
				// Right-to-left direction puts the icon at the start on the right, and the label
				// fills the remaining width through weight 1.
				root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
				root.setGravity(Gravity.CENTER_VERTICAL);
				root.setMinimumHeight(UiFactory.scaleDp(host, 64));
				root.setPadding(AdPreviewHelper.dp(host, 16), AdPreviewHelper.dp(host, 10), AdPreviewHelper.dp(host, 16), AdPreviewHelper.dp(host, 10));
				// The tag joins a fixed prefix with the package name, so each row can be found by
				// its app.
				root.setTag("navigation-app:" + navAoo.packageName);

				ImageView icon = new ImageView(host);
				icon.setImageDrawable(navAoo.icon);
				icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
				icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				root.addView(icon, new LinearLayout.LayoutParams(
						AdPreviewHelper.dp(host, 40), AdPreviewHelper.dp(host, 40)));

				TextView label = UiFactory.createLabelDefault(host, navAoo.label, 14, ResourceIds.iconColor, false, 48);
				label.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
				labelParams.setMarginStart(AdPreviewHelper.dp(host, 12));
				root.addView(label, labelParams);
                return root;
			default:
				ProfileCompletionActivity activity2 = (ProfileCompletionActivity) this.activity;

                CategoryItem spinner2 = (CategoryItem) getItem(position);
                if (spinner2 != null) {
					text = spinner2.label;
                }
                // Builds a new label on every call and ignores convertView.
                TextView foo = LabelFactory.createLabel(activity2, text != null ? text : "", 10);
                foo.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                foo.setPadding(AdPreviewHelper.dp(activity2, 12), 0, AdPreviewHelper.dp(activity2, 12), 0);
                return foo;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
		String text = "";
		switch (this.viewType) {
			case 0:
				AdMakerActivity activity1 = (AdMakerActivity) this.activity;
                CategoryItem item = (CategoryItem) getItem(position);
                if (item != null) {
					text = item.label;
                }
                TextView view;
                view = AccountScreenKt.bindLabel((AdMakerActivity) activity1, text != null ? text : "", convertView);
				// Dropdown rows get extra vertical padding and a white fill on top of the
				// bindLabel result.
				view.setPadding(AdPreviewHelper.dp((AdMakerActivity) activity1, 16), AdPreviewHelper.dp((AdMakerActivity) activity1, 14), AdPreviewHelper.dp((AdMakerActivity) activity1, 16), AdPreviewHelper.dp((AdMakerActivity) activity1, 14));
                view.setBackground(new ColorFillDrawable(Color.WHITE));
                return (View) view;
        }
        return super.getDropDownView(position, convertView, parent);
    }
}
