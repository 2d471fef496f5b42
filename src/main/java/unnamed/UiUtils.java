/*
 * Views of the customer dashboard: a padded column, a button, a rounded avatar loaded from its
 * URLs, margins, and the full URL of an image path the API returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public final class UiUtils {
    private UiUtils() {
    }

    public static LinearLayout paddedColumn(Context context, int paddingDp) {
        return AppUiHelpers.createVerticalLayout(context, paddingDp);
    }

    public static Button button(Context context, String text, Object action) {
        return AppUiHelpers.createFilledButton(context, text, action);
    }

    public static void addView(LinearLayout parent, View view, int topDp, int sideDp, int bottomDp) {
        ViewFactory.addWithMargins(parent, view, topDp, sideDp, bottomDp);
    }

    /** A round-cornered image of the size given (dp) showing the first URL that loads, else the placeholder. */
    public static ImageView avatar(Context context, List urls, int widthDp, int heightDp, int radiusDp, int placeholderRes) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setMinimumWidth(AppUiHelpers.dpToPx(context, widthDp));
        view.setMinimumHeight(AppUiHelpers.dpToPx(context, heightDp));
        float radius = AppUiHelpers.dpToPx(context, radiusDp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
        BitmapLoader.display(view, urls, placeholderRes, true);
        return view;
    }

    /** The full URL of an image path of the API (the kind names its folder), or null when unusable. */
    public static String resolveImageUrl(String path, String kind) {
        return UiFactory.normalizeImageUrl(path, kind);
    }
}
