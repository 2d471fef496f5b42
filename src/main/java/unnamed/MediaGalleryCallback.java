/*
 * Handles an asynchronous result for one of two screens, chosen by mode: mode 0 turns a successful
 * payload into a ceremony day list, and mode 1 merges fetched images and videos into a
 * horizontally scrolling gallery. Both paths first check AppUiHelpers.isCurrentScreen with the
 * stored activity, screen id and route, so a result that arrives after the user has moved on
 * changes nothing. The four slot fields hold constructor-specific state whose types depend on
 * mode, and invoke casts them back. In mode 1 the item list, guard, counter holder and button
 * holder come from the caller and outlive one call, so successive pages accumulate in the same
 * list.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class MediaGalleryCallback implements Callback {
    // 0: ceremony day list, 1: media gallery
    public final int mode;
    public final MainActivity activity;
    public final long screenId;
    public final AppRoute route;
    public final LinearLayout container;
    /**
     * Mode 1 stores the AttachGuard whose active flag is cleared on every current-screen result;
     * mode 0 stores the ceremony title String.
     */
    public final Serializable slot1;
    /**
     * Mode 1 stores the caller's ArrayList of JSONObject items, which is appended to in place on
     * each success; mode 0 stores the prayer String.
     */
    public final Serializable slot2;
    /**
     * Mode 1 stores the Holder whose count goes up each time a load-more button is added and is
     * read on failure; mode 0 stores the day JSONObject.
     */
    public final Object slot3;
    /**
     * Mode 1 stores the ButtonHolder passed to every LoadAction it creates; mode 0 stores the
     * gallery list.
     */
    public final Object slot4;

    /**
     * Builds the gallery callback (mode 1); the slot fields must keep exactly these types, since
     * invoke casts them without checking.
     */
    public MediaGalleryCallback(
            MainActivity activity,
            long screenId,
            AppRoute route,
            AttachGuard attachGuard,
            ArrayList<JSONObject> items,
            LinearLayout content,
            Holder loading,
            ButtonHolder loadMoreButton) {
        this.mode = 1;
        this.activity = activity;
        this.screenId = screenId;
        this.route = route;
        this.slot1 = attachGuard;
        this.slot2 = items;
        this.container = content;
        this.slot3 = loading;
        this.slot4 = loadMoreButton;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ((AsyncResult) obj).getClass();
                // Mode 0 acts only on ApiSuccess for the current screen; any other result is
                // dropped with no error view.
                if (AppUiHelpers.isCurrentScreen(activity, screenId, route) && (obj instanceof ApiSuccess)) {
                    List listData = JsonUtils.toList(0, ((ApiSuccess) obj).data);
                    // slot2, the prayer, is passed last but one, after the day and gallery, in the
                    // order buildCeremonyList expects.
                    CeremonyViews.buildCeremonyList(container, activity, (String) slot1, (JSONObject) slot3, (List) slot4, (String) slot2, listData);
                }
                return unit;
            }
            default: {
                AsyncResult result = (AsyncResult) obj;
                result.getClass();
                if (AppUiHelpers.isCurrentScreen(activity, screenId, route)) {
                    ((AttachGuard) slot1).value = false;
                    if (result instanceof ApiSuccess) {
                        Object data = ((ApiSuccess) result).data;
                        JSONObject optJSONObject = data instanceof JSONObject ? (JSONObject) data : null;
                        // Data that is not a JSONObject is treated as an empty object, so both opt
                        // calls below read absent keys.
                        JSONObject resolved = optJSONObject == null ? new JSONObject() : optJSONObject;
                        List images = JsonUtils.toList(0, resolved.opt("images"));
                        List videos = JsonUtils.toList(0, resolved.opt("videos"));
                        List cardsData = CollectionUtils.merge(images, videos);
                        ArrayList items = (ArrayList) slot2;
                        ArrayList targets = new ArrayList();
                        // Each incoming card is compared only against the items held before this
                        // call. A card whose media_id matches any of them is skipped, with a
                        // missing id read as "". For example, with held ids "7" and "9", incoming
                        // "7", "8" and "9" add only "8".
                        for (Object cardData : cardsData) {
                            JSONObject cd = (JSONObject) cardData;
                            boolean duplicate = false;
                            if (!items.isEmpty()) {
                                for (Object item : items) {
                                    JSONObject itm = (JSONObject) item;
                                    if (JsonUtils.optString(itm, new String[]{"media_id"}, "").equals(JsonUtils.optString(cd, new String[]{"media_id"}, ""))) {
                                        duplicate = true;
                                        break;
                                    }
                                }
                            }
                            if (!duplicate) {
                                targets.add(cardData);
                            }
                        }
                        items.addAll(targets);
                        LinearLayout content = container;
                        // The whole section is rebuilt from the full accumulated list each time,
                        // which also removes any earlier load-more or retry button.
                        content.removeAllViews();
                        if (items.isEmpty()) {
                            MainActivity activity = this.activity;
                            TextView emptyState = UiFactory.createCaption(activity, "هنوز تصویر یا ویدیوی تأییدشده\u200cای ثبت نشده است.", 12.0f, 0, 24);
                            emptyState.setPadding(AdPreviewHelper.dp(activity, 14), AdPreviewHelper.dp(activity, 28), AdPreviewHelper.dp(activity, 14), AdPreviewHelper.dp(activity, 28));
                            emptyState.setBackground(UiFactory.createBorderDrawable(emptyState.getContext(), -1, 16, -1776408));
                            UiFactory.addViewWithSpacing(content, emptyState, 0, 0, 0, 28);
                        } else {
                            ViewGroup row = RegexUtils.createGroup(this.activity, 0, 1, 16);
                            for (Object item : items) {
                                JSONObject media = (JSONObject) item;
                                // fontScale is clamped to at least 1, so the caption area never
                                // shrinks below 60. A scale of 1.3 gives textHeight 78, and 0.85
                                // gives 60.
                                float fontScale = this.activity.getResources().getConfiguration().fontScale;
                                if (fontScale < 1.0f) {
                                    fontScale = 1.0f;
                                }
                                int textHeight = (int) (fontScale * 60.0f);
                                MainActivity activity = this.activity;
                                LinearLayout cardContainer = UiFactory.createCardLayout(activity, 0);
                                cardContainer.setBackground(UiFactory.createBorderDrawable(cardContainer.getContext(), -1, 16, -1776408));
                                cardContainer.setClipToOutline(true);
                                cardContainer.setElevation(AdPreviewHelper.dp(activity, 2));
                                boolean isVideo = JsonUtils.optString(media, new String[]{"media_type"}, "").equals("video");
                                String thumbUrl = JsonUtils.optString(media, new String[]{"thumbnail_url"}, "");
                                // Without a thumbnail_url, an image falls back to its own url,
                                // while a video gets an empty string.
                                if (StringUtils.isEmpty(thumbUrl)) {
                                    thumbUrl = isVideo ? "" : JsonUtils.optString(media, new String[]{"url"}, "");
                                }
                                ImageView thumb = UiFactory.createThumbnailFromUrl(activity, thumbUrl, 150, 165, 0);
                                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                thumb.setContentDescription(isVideo ? "پخش ویدیو" : "تصویر یادبود");
                                FrameLayout frame = new FrameLayout(activity);
                                frame.addView(thumb, new FrameLayout.LayoutParams(-1, -1));
                                // Videos get a play glyph over the thumbnail, filling the same
                                // frame.
                                if (isVideo) {
                                    TextView playIcon = UiFactory.createHeading(frame.getContext(), "\u25b6", 30.0f, -1, true);
                                    playIcon.setGravity(17);
                                    playIcon.setBackground(UiFactory.createBorderDrawableDefault(playIcon.getContext(), 1140850688, 0, 12));
                                    frame.addView(playIcon, new FrameLayout.LayoutParams(-1, -1));
                                }
                                UiFactory.addViewWithSpacing(cardContainer, frame, 165, 0, 0, 24);
                                TextView caption = UiFactory.createHeading(activity, "خاطرات و پیام\u200cهای ثبت\u200cشده", 10.0f, -12673674, true);
                                caption.setTextSize(10.0f);
                                caption.setGravity(17);
                                caption.setPadding(AdPreviewHelper.dp(activity, 6), AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 6), AdPreviewHelper.dp(activity, 12));
                                UiFactory.addViewWithSpacing(cardContainer, caption, textHeight, 0, 0, 24);
                                cardContainer.setContentDescription(isVideo ? "مشاهده خاطره ویدیویی" : "مشاهده خاطره تصویری");
                                AdPreviewHelper.setClickAction(cardContainer, new ActionHandler(activity, media, 5));
                                // Each card is 160 dp wide and textHeight plus 165 dp tall, so 225
                                // dp at the default font scale.
                                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(AdPreviewHelper.dp(activity, 160), AdPreviewHelper.dp(activity, textHeight + 165));
                                params.setMarginEnd(AdPreviewHelper.dp(activity, 14));
                                row.addView(cardContainer, params);
                            }
                            HorizontalScrollView scrollView = new HorizontalScrollView(activity);
                            scrollView.setHorizontalScrollBarEnabled(false);
                            scrollView.addView(row);
                            content.addView(scrollView);
                        }
                        // A load-more button appears when has_more flags either images or videos
                        // as true; a missing has_more object means no button.
                        JSONObject hasMore = resolved.optJSONObject("has_more");
                        if ((hasMore != null && hasMore.optBoolean("images")) || (hasMore != null && hasMore.optBoolean("videos"))) {
                            ((Holder) slot3).value++;
                            UiFactory.addViewWithSpacing(content, UiFactory.createButtonDefault(4, new LoadAction(2, (ButtonHolder) slot4), activity, "نمایش تصاویر و ویدیوهای بیشتر"), 38, 10, 0, 16);
                        }
                    } else {
                        // On failure, a count of exactly 1 clears the container first. With any
                        // other count, the retry button is added below what is already shown.
                        Holder holder = (Holder) slot3;
                        if (holder.value == 1) {
                            container.removeAllViews();
                        }
                        UiFactory.addViewWithSpacing(container, UiFactory.createButtonDefault(4, new LoadAction(3, (ButtonHolder) slot4), activity, "گالری دریافت نشد؛ تلاش دوباره"), 40, 0, 0, 24);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds the ceremony list callback (mode 0). The title goes into slot1, the prayer into
     * slot2, the day into slot3 and the gallery into slot4.
     */
    public MediaGalleryCallback(MainActivity activity, long screenId, AppRoute route, LinearLayout content,
                                String ceremonyTitle, JSONObject day, List<JSONObject> gallery, String prayer) {
        this.mode = 0;
        this.activity = activity;
        this.screenId = screenId;
        this.route = route;
        this.container = content;
        this.slot1 = ceremonyTitle;
        this.slot3 = day;
        this.slot4 = gallery;
        this.slot2 = prayer;
    }
}
