/*
 * Handles a click that carries a JSON payload for `MainActivity`, choosing the action by `kind`.
 * Kinds 0, 1, 3 and 4 hand the payload to a city picker or a banner card. Kind 2 navigates to an
 * ad route when the payload's ceremony id passes validation, and otherwise shows a notice. Any
 * other kind builds a full-screen dialog that shows the payload's video or image with a back
 * button and a description. Every path returns the same value, `kotlin.Unit.INSTANCE`.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

public final class PayloadClickAction implements Callback {
    public final int kind;
    public final MainActivity activity;
    public final JSONObject payload;

    @Override
    public Object onClick(Object view){
        switch(kind) {
            case 0:
                CompositionProviders.openCityPicker(activity, this.payload);
                return kotlin.Unit.INSTANCE;
            case 1:
                AppUiHelper.showBannerCard(activity, this.payload);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Reads "ceremony_id", using an empty string when it is missing, so the length
                // check below sends that case to the notice.
                String requestedCeremonyId = JsonUtils.stringOrDefault(this.payload, new String[]{"ceremony_id"}, "");
                String trimmedId = StringUtils.trim(requestedCeremonyId).toString();
                // The trimmed id needs 1 to 128 characters made only of letters, digits, '_' and
                // '-'. For example, "abc_12" passes, while "" and "a b" fail and fall through to
                // the notice.
                if (1 <= trimmedId.length() && trimmedId.length() < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", trimmedId)) {
                    AppUiHelpers.navigateTo(this.activity, new AppRoute(ContentType.AD, trimmedId, null, 4));
                    return kotlin.Unit.INSTANCE;
                }

                AppUtils.showNoticeFromJson(this.activity, this.payload);
                return kotlin.Unit.INSTANCE;
            case 3:
                AppUiHelper.showBannerCard(activity, this.payload);
                return kotlin.Unit.INSTANCE;
            case 4:
                AppUiHelper.showBannerCard(activity, this.payload);
                return kotlin.Unit.INSTANCE;
            default:
        }

        // Every kind outside 0 to 4 reaches this point and builds the media dialog.
        final Dialog dialog = new Dialog(activity);
        ButtonHolder holder = new ButtonHolder();
        // `holder.provider` starts as a no-op and is replaced by a `TaskRunner` tied to the video
        // when the media is a video. The dismiss handler and listener share this holder.
        holder.value = new NoOpAction(1);
        final Listing handler = new Listing(dialog, holder, 0);
        // Registers the dismiss handler with the activity lifecycle, and the dismiss listener
        // receives the same handler, so both refer to one cleanup object.
        activity.host.add(handler);
        dialog.setOnDismissListener(new DismissCleanupListener(activity, handler, holder, 1));
        final LinearLayout root = (LinearLayout)UiFactory.createPaddedColumn(activity, 16);
        root.setBackgroundColor(-526339);
        View backButton = (View)UiFactory.createButtonDefault(4, new LaterListener(dialog, 2), activity, "\u0628\u0627\u0632\u06af\u0634\u062a  \u2039");
        UiFactory.addViewWithSpacing(root, backButton, 36, 0, 12, 8);
        String mediaType = JsonUtils.stringOrDefault(this.payload, new String[]{"media_type"}, "");
        View mediaView;
        // An exact match on "video" is required. Any other value, including a missing one, is
        // treated as an image URL.
        if (mediaType.equals("video")) {
            VideoView video = new VideoView(activity);
            MediaController mc = new MediaController(activity);
            mc.setAnchorView(video);
            video.setMediaController(mc);
            video.setVideoURI(Uri.parse(JsonUtils.stringOrDefault(this.payload, new String[]{"url"}, "")));
            video.setOnPreparedListener(new VideoPreparedListener(video, 1));
            // The error listener is given `root` and the payload, so a video failure can act on
            // the dialog's column.
            video.setOnErrorListener(new VideoErrorListener(root, activity, this.payload));
            mediaView = video;
            UiFactory.addViewWithSpacing(root, mediaView, 300, 0, 0, 24);
            holder.value = new TaskRunner(13, video);
        } else {
            String url = JsonUtils.stringOrDefault(this.payload, new String[]{"url"}, "");
            ImageView image = UiFactory.createThumbnailFromUrl(this.activity, url, 320, 360, 16);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mediaView = image;
            UiFactory.addViewWithSpacing(root, mediaView, 360, 0, 0, 24);
        }

        String subtitleText = JsonUtils.stringOrDefault(this.payload, new String[]{"description_text"}, "");
        // When "description_text" is empty, a fixed message is used in its place.
        String text = StringUtils.isEmptyText(subtitleText) ? "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062e\u0627\u0637\u0631\u0647 \u062a\u0648\u0636\u06cc\u062d\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a." : subtitleText;
        TextView subtitle = UiFactory.createCaption(activity, text, 13.0F, 0, 24);
        String descHtml = JsonUtils.stringOrDefault(this.payload, new String[]{"description"}, "");
        // A non-empty HTML "description" replaces the plain caption text. API 24 and above use the
        // flags-based `fromHtml` wrapper, and older versions use the one-argument form.
        if (!StringUtils.isEmptyText(descHtml)) {
            subtitle.setText(Build.VERSION.SDK_INT >= 24 ? HtmlApi24.fromHtml(descHtml) : Html.fromHtml(descHtml));
        }

        UiFactory.addViewWithSpacing(root, subtitle, 0, 16, 16, 4);

        ScrollView scroll = new ScrollView(activity);
        // Wraps the column in a `ScrollView`, so tall media plus long text can scroll instead of
        // being clipped.
        scroll.addView(root);
        dialog.setContentView(scroll);

        Window window = dialog.getWindow();
        if (window != null) {
            Drawable background = UiFactory.createBorderDrawableDefault(activity, -1, 18, 8);
            window.setBackgroundDrawable(background);
        }

        dialog.show();

        // The window is fetched again after `show()` and sized to MATCH_PARENT (-1) in both
        // directions, so the shown dialog fills the screen.
        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * This constructor always uses kind 2, the ceremony-id navigation path.
     */
    public PayloadClickAction(MainActivity activity, JSONObject payload) {
        super();
        this.kind = 2;
        this.payload = payload;
        this.activity = activity;
    }

    public PayloadClickAction(MainActivity activity, JSONObject payload, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }
}
