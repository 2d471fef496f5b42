/*
 * The account screen's avatar: styleAvatarView sizes and clips the avatar image (a round photo
 * when one is shown, the placeholder unclipped), updateAvatarButton shows the remove button only
 * while there is an avatar to remove.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;

public final class AvatarHelper {
    private AvatarHelper() {
    }

    public static void styleAvatarView(AccountActivity activity, ImageView view, boolean hasPhoto) {
        int size = DisplayUtils.dp(activity, hasPhoto ? 80 : 96);
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
        view.setBackgroundColor(0);
        view.setScaleType(hasPhoto ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        view.setOutlineProvider(new OutlineProviderImpl(0));
        view.setClipToOutline(hasPhoto);
    }

    public static void updateAvatarButton(AccountActivity activity) {
        View remove = activity.avatarDeleteAction;
        if (remove == null) {
            return;
        }
        boolean hasAvatar = activity.getSelectedAvatar$app() != null;
        if (!hasAvatar && !activity.getAvatarDeletePending$app() && activity.profileJson != null) {
            String url = activity.profileJson.optString("avatar_url", "");
            hasAvatar = url.trim().length() > 0;
        }
        remove.setVisibility(hasAvatar && !activity.getAvatarDeletePending$app() ? View.VISIBLE : View.GONE);
        remove.setEnabled(!activity.getSaving$app());
    }
}
