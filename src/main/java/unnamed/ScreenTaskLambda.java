/*
 * Runs one of three callbacks, chosen by the constructor that built the instance and stored in
 * kind. Kind 1 rebuilds a comments list from an API result, adding cards, action buttons and
 * pagination to a container. Kind 0 places each measured child horizontally by a bias and
 * vertically at a precomputed offset. Kind 2 handles a push registration response, storing the
 * server device id when the token and user still match, and otherwise registering again. The four
 * Object fields are reused with different types per kind, so each branch casts them back to what
 * its constructor stored.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ScreenTaskLambda implements Callback {
    /**
     * Selects the branch in invoke: 1 for comments rendering, 0 for child placement, 2 for push
     * registration handling.
     */
    public final int kind;
    /**
     * Holds the page token for kind 1, the available width for kind 0 and the registration
     * generation for kind 2.
     */
    public final int code;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object paramObject) {
        switch (this.kind) {
            // The fields hold the builder, the target container, the status label list (third) and
            // the commentable type list (fourth).
            case 1: {
                CommentsFilterBuilder builder = (CommentsFilterBuilder) this.first;
                LinearLayout container = (LinearLayout) this.second;
                ApiResult result = (ApiResult) paramObject;
                // When the builder has moved on from the page this request was issued for, the
                // late response is dropped without touching the UI.
                boolean isCurrent = builder.isCurrentPage(this.code);
                MainActivity activity = builder.activity;
                if (!isCurrent) {
                    return Unit.INSTANCE;
                }
                // The container is cleared before either the error view or the results are added,
                // so a reload never duplicates cards.
                container.removeAllViews();
                if (result instanceof ApiError)
                {
                    // On failure the error message and a retry button are shown, and no pagination
                    // row is added.
                    UiFactory.addChild(container, UiFactory.createLabelDefault(activity, ((ApiError) result).message, 14.0F, ResourceIds.buttonColor, false, 48), 0, 8, 4);
                    UiFactory.addChild(container, UiFactory.createSecondaryButton(activity, "تلاش دوباره", (kotlin.jvm.functions.Function1) new PageClickListener(builder, 5)), 0, 0, 12);
                } else {
                    Object data = ((OkResult) result).data;
                    List comments = JsonUtils.objectList(0, data);
                    // The empty-state view is added, but the loop and the pagination row still
                    // run, so an empty page can still offer a previous-page button.
                    if (comments.isEmpty()) {
                        UiFactory.addChild(container, UiFactory.createEmptyState(activity, "نظری پیدا نشد", "با فیلترهای انتخاب\u200cشده نظری برای حساب شما وجود ندارد.", null, null), 0, 0, 12);
                    }
                    for (JSONObject comment : (List<JSONObject>) comments) {
                        String type;
                        String status;
                        ViewGroup commentCard = UiFactory.createCard(activity, 16, 16);
                        LinearLayout commentContainer = UiFactory.createColumn(activity, 0);
                        // A mosque name is used first, then commentable_key; only when both are
                        // blank is the type looked up in the fourth list.
                        type = JsonUtils.optString(comment, new String[] { "mosque_name", "commentable_key" }, "");
                        if (StringUtils.isBlank(type)) {
                            Iterator iterator = ((List) this.fourth).iterator();
                            CityItem typeItem = null;
                            while (iterator.hasNext()) {
                                CityItem item = (CityItem) iterator.next();
                                if (TypefaceCompatBase.equalsNullSafe(item.key, JsonUtils.optString(comment, new String[] { "commentable_type" }, ""))) {
                                    typeItem = item;
                                    break;
                                }
                            }
                            // Takes the first matching entry's value; if nothing matches, or the
                            // value is null, the generic fallback label is used.
                            type = typeItem != null ? (String) typeItem.value : null;
                            if (type == null) {
                                type = "نظر";
                            }
                        }
                        UiFactory.addChild(commentContainer, UiFactory.createLabelDefault(activity, type, 16.0F, ResourceIds.iconColor, true, 32), 0, 8, 4);
                        // Status keys are mapped to display labels through the third list, and the
                        // raw status string is shown when no entry matches.
                        Iterator iterator1 = ((List) this.third).iterator();
                        CityItem statusItem = null;
                        while (iterator1.hasNext()) {
                            CityItem item = (CityItem) iterator1.next();
                            if (TypefaceCompatBase.equalsNullSafe(item.key, JsonUtils.optString(comment, new String[] { "status" }, ""))) {
                                statusItem = item;
                                break;
                            }
                        }
                        status = statusItem != null ? (String) statusItem.value : null;
                        if (status == null) {
                            status = JsonUtils.optString(comment, new String[] { "status" }, "");
                        }
                        UiFactory.addChild(commentContainer, UiFactory.createLabelDefault(activity, status, 12.0F, ResourceIds.accentColorInt, true, 32), 0, 8, 4);
                        TextView content = UiFactory.createLabelDefault(activity, JsonUtils.optString(comment, new String[] { "content" }, ""), 15.0F, ResourceIds.iconColor, false, 48);
                        content.setTextIsSelectable(true);
                        UiFactory.addChild(commentContainer, content, 0, 12, 4);
                        // Only the part before the first space of created_at is kept, e.g.
                        // "2020-01-02 10:00:00" becomes "2020-01-02", before formatting.
                        String date = StringUtils.substringBefore(JsonUtils.optString(comment, new String[] { "created_at" }, ""), ' ');
                        UiFactory.addChild(commentContainer, UiFactory.createLabelDefault(activity, DateFormatter.format(date), 12.0F, ResourceIds.buttonColor, false, 48), 0, 8, 4);
                        // Edit, replies and delete buttons appear only when the server flags allow
                        // them; all three share the comment object and differ by the action code
                        // 1, 2 or 0.
                        if (JsonUtils.optBoolean(comment, "can_edit")) {
                            View editButton = UiFactory.createSecondaryButton(activity, "ویرایش نظر", (kotlin.jvm.functions.Function1) new CommentActionHandler(builder, comment, 1));
                            UiFactory.addChild(commentContainer, editButton, 0, 8, 4);
                        }
                        // The replies button label shows the count converted to Persian digits
                        // inside parentheses.
                        if (JsonUtils.optInt(comment, new String[] { "replies_count" }, 0) > 0) {
                            View repliesButton = UiFactory.createSecondaryButton(activity, RegexUtils.concat("مشاهده پاسخ\u200cها (", PersianInputUtils.toPersianDigits(JsonUtils.optInt(comment, new String[] { "replies_count" }, 0)), ")"), (kotlin.jvm.functions.Function1) new CommentActionHandler(builder, comment, 2));
                            UiFactory.addChild(commentContainer, repliesButton, 0, 8, 4);
                        }
                        if (JsonUtils.optBoolean(comment, "can_delete")) {
                            View deleteButton = UiFactory.createSecondaryButton(activity, "حذف نظر", (kotlin.jvm.functions.Function1) new CommentActionHandler(builder, comment, 0));
                            UiFactory.addChild(commentContainer, deleteButton, 0, 0, 12);
                        }
                        commentCard.addView(commentContainer);
                        UiFactory.addChild(container, commentCard, 0, 12, 4);
                    }
                    JSONObject pagination = JsonUtils.optObject(data, "pagination");
                    // A missing pagination object or total_pages value counts as a single page, so
                    // no next button appears.
                    int totalPages = pagination != null ? JsonUtils.optInt(pagination, new String[] { "total_pages" }, 1) : 1;
                    ViewGroup paginationRow = UiFactory.createHorizontalRow(activity, 16);
                    // Both buttons get weight 1 and zero width, so a lone button fills the row and
                    // two buttons split it evenly.
                    if (builder.page > 1)
                    {
                        View prevButton = UiFactory.createSecondaryButton(activity, "صفحه قبل", (kotlin.jvm.functions.Function1) new PageClickListener(builder, 0));
                        paginationRow.addView(prevButton, new LinearLayout.LayoutParams(0, -2, 1.0F));
                    }

                    if (builder.page < totalPages)
                    {
                        View nextButton = UiFactory.createSecondaryButton(activity, "صفحه بعد", (kotlin.jvm.functions.Function1) new PageClickListener(builder, 1));
                        paginationRow.addView(nextButton, new LinearLayout.LayoutParams(0, -2, 1.0F));
                    }

                    UiFactory.addChild(container, paginationRow, 0, 0, 12);
                }
                return Unit.INSTANCE;
            }

            // The fields hold the measured children, the style, the host and the vertical offsets
            // indexed like the children.
            case 0: {
                PackedSizeState[] states = (PackedSizeState[]) this.first;
                LayoutStyle layoutStyle = (LayoutStyle)this.second;
                int i = this.code;
                LayoutHost layoutHost = (LayoutHost)this.third;
                int[] arrayOfInt = (int[])this.fourth;
                DrawingContext drawingContext = (DrawingContext)paramObject;
                int j = 0;
                for (int k = states.length; j < k; ) {
                    PackedSizeState state = states[j];
                    int m = j + 1;
                    state.createContent();
                    // In right-to-left layouts the bias is negated, so the same style mirrors its
                    // horizontal position.
                    float bias = layoutHost.getLayoutDirection() == LayoutDirection.Ltr ? layoutStyle.horizontalBias.bias : (layoutStyle.horizontalBias.bias * -1.0F);
                    // Maps bias -1..1 onto the free space: with width 100 and child width 40, bias
                    // -1 gives 0, bias 0 gives 30 and bias 1 gives 60.
                    int n = Math.round((1.0F + bias) * ((i - state.width) / 2.0F));
                    DrawingContext.place(drawingContext, state, n, arrayOfInt[j]);
                    j = m;
                }
                return Unit.INSTANCE;
            }
            // The fields hold the context, the token sent in the request (second), the user id it
            // was sent for (third) and the preferences to update.
            default: {
                int i = this.code;
                Context context = (Context) this.first;
                String str1 = (String)this.second;
                String str2 = (String)this.third;
                SecurePreferences paramSecurePreferences = (SecurePreferences) this.fourth;
                ApiResult result = (ApiResult) paramObject;
                Unit unit = Unit.INSTANCE;
                PushManager pushManager = PushManager.INSTANCE;
                // Holding the PushManager lock keeps the generation check and the pending flag
                // consistent with other registration calls.
                synchronized (pushManager) {
                    // A response from an older registration generation is ignored completely,
                    // including leaving the pending flag alone.
                    if (i == PushManager.generation) {
                        PushManager.registering = false;
                        // With push disabled the response is dropped after clearing the pending
                        // flag.
                        if (PushSettings.getInstance().isEnabled()) {
                            Context applicationContext = context.getApplicationContext();
                            String storedToken = SecurePreferences.getString(new SecurePreferences(applicationContext, "syromex_push"), "fcm_token");
                            // The response is trusted only if the stored token and current user
                            // are still the ones the request was sent for; otherwise registration
                            // is repeated with the current stored token.
                            if (storedToken.equals(str1) && PushManager.getUserId().equals(str2)) {
                                OkResult okResult = result instanceof OkResult ? (OkResult) result : null;
                                JSONObject registration = JsonUtils.optObject(okResult != null ? okResult.data : null, "device", "registration");
                                String deviceId = null;
                                if (registration != null) {
                                    deviceId = JsonUtils.optString(registration, new String[] { "device_id" }, "");
                                }
                                if (deviceId == null) {
                                    deviceId = "";
                                }
                                // A blank or missing device id, which includes every error result,
                                // leaves the stored registration unchanged.
                                if (!StringUtils.isBlank(deviceId)) {
                                    // The old user id is removed first, so a blank current user
                                    // leaves no registered user stored beside the new device id.
                                    paramSecurePreferences.remove("registered_user_id");
                                    paramSecurePreferences.putString("server_device_id", deviceId);
                                    if (!StringUtils.isBlank(str2)) {
                                        paramSecurePreferences.putString("registered_user_id", str2);
                                    }
                                }
                            } else {
                                pushManager.registerToken(context, storedToken);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }


    /**
     * Builds the comments rendering callback; paramInt is the page token that isCurrentPage
     * checks.
     */
    public ScreenTaskLambda(CommentsFilterBuilder paramCommentsFilterBuilder, int paramInt, LinearLayout paramLinearLayout, List paramList1, List paramList2) {
        this.kind = 1;
        this.first = paramCommentsFilterBuilder;
        this.code = paramInt;
        this.second = paramLinearLayout;
        this.third = paramList1;
        this.fourth = paramList2;
    }

    /**
     * Builds the placement callback; paramInt is the available width used to centre children.
     */
    public ScreenTaskLambda(PackedSizeState[] paramArrayOfPackedSizeState, LayoutStyle paramLayoutStyle, int paramInt, LayoutHost paramLayoutHost, int[] paramArrayOfInt) {
        this.kind = 0;
        this.first = paramArrayOfPackedSizeState;
        this.second = paramLayoutStyle;
        this.code = paramInt;
        this.third = paramLayoutHost;
        this.fourth = paramArrayOfInt;
    }

    /**
     * Builds the push registration callback; paramInt is the generation compared with
     * PushManager.generation.
     */
    public ScreenTaskLambda(int paramInt, Context paramContext, String paramString1, String paramString2, SecurePreferences paramSecurePreferences) {
        this.kind = 2;
        this.code = paramInt;
        this.first = paramContext;
        this.second = paramString1;
        this.third = paramString2;
        this.fourth = paramSecurePreferences;
    }

}
