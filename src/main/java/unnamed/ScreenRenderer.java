/*
 * Builds one Android screen from the result of a network or lookup request. Which screen it builds
 * depends on the integer kind given at construction. Every branch first asks
 * AppUiHelpers.isCurrentScreen whether the stored activity, token and route still match, and does
 * nothing when they do not. On an error result it shows an error dialog wired to an action that
 * carries the same argument. On success it builds a view tree through UiFactory and its helpers
 * and hands it to ScreenHelpers.showContentView. Some branches then start follow-up requests or
 * polling that reuse the same token and route.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ir.syromex.app.MainActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Renders the result of a screen request; {@link #kind} selects which screen is built.
 */
public final class ScreenRenderer implements os0 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 3 and every value outside 0 to 13 are handled
     * inline; 4 to 13 call the private render methods. A kind of 14, or a negative one, therefore
     * builds the ticket screen in the default branch.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * Passed with activity and route to AppUiHelpers.isCurrentScreen before any UI work. Callbacks
     * created here, such as ProfileActionListener, CeremoniesCallback and BannerLoader, get the
     * same token and route.
     */
    public final long token;
    public final AppRoute route;
    /**
     * Its meaning depends on kind. It is the ad or deceased argument for kinds 0 and 1, the mobile
     * number for 6, the notification id for 7, the order id for 8, the payment id for 9, the
     * search query for 12, the service key for 13 and the ticket id in the default branch.
     */
    public final String argument;

    /**
     * Only stores its arguments and checks none of them. Nothing happens until invoke is called
     * with a result object of the type the chosen kind expects.
     */
    public ScreenRenderer(MainActivity activity, long token, AppRoute route, String argument, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.argument = argument;
    }

    /**
     * Kind 4 renders one FAQ topic as a list of collapsible question cards. It takes a
     * ResendResult, not an ApiResult, so it casts to ResendError or ResendSuccess.
     */
    private final Object renderFaqTopic(Object o) {
        ResendResult result = (ResendResult) o;
        MainActivity activity = this.activity;
        long token = this.token;
        AppRoute route = this.route;
        // When this returns false the result is dropped and only UnitValue.INSTANCE is returned,
        // so nothing is drawn over whatever the activity now shows.
        if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
            if (result instanceof ResendError) {
                // The ActionTask gets the topic argument and a fixed code, so the dialog's action
                // works on the same topic that failed.
                AppUiHelpers.showErrorDialog(activity, ((ResendError) result).error.message, new ActionTask(activity, argument, 13));
            } else {
                // The success value is cast directly to QuestionTopic; a different value type
                // would throw ClassCastException here.
                QuestionTopic topic = (QuestionTopic) ((ResendSuccess) result).value;
                String title = topic.title;
                // The title falls back in two steps: first the topic's own title, then the route
                // title, then a fixed literal. For example, a null topic title with route title
                // "X" gives "X".
                if (title == null) {
                    title = route.title;
                    if (title == null) {
                        title = "\u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647";
                    }
                }
                // The questions list must be non-null, because its size is read both for the count
                // label and for the loop bound.
                ArrayList questions = topic.questions;
                String iconKey = topic.iconKey;
                // The toolbar gets a fixed literal, not the topic title, which appears only in the
                // header column built below.
                activity.getToolbar().setTitle("\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644");
                LinearLayout root = UiFactory.createColumn(activity, 18);
                ViewGroup header = UiFactory.createHorizontalRow(activity, 16);
                ImageView icon = new ImageView(activity);
                // The icon resource comes from the topic's iconKey through
                // ActivityHelper2.resolveIcon. It is then tinted with one fixed RGB colour.
                icon.setImageResource(ActivityHelper2.resolveIcon(activity, iconKey));
                icon.setImageTintList(ColorStateList.valueOf(Color.rgb(0, 194, 103)));
                // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip this
                // decorative icon.
                icon.setImportantForAccessibility(2);
                ViewGroup.MarginLayoutParams iconParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 24), AdPreviewHelper.dpToPx(activity, 28));
                iconParams.setMarginEnd(AdPreviewHelper.dpToPx(activity, 8));
                header.addView(icon, iconParams);
                LinearLayout titleColumn = UiFactory.createColumn(activity, 0);
                titleColumn.addView(ActivityHelper2.createText(activity, title, 17.0F, 8));
                // The count label joins the list size and a literal suffix with a space, so 5
                // questions gives "5 " followed by the suffix.
                UiFactory.addViewDefault(titleColumn, ActivityHelper2.createText(activity, questions.size() + " \u0633\u0648\u0627\u0644", 12.0F, 12), 6, 0, 8);
                // Width 0 with weight 1 lets the title column take all the row width left after
                // the icon and its end margin.
                header.addView(titleColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
                UiFactory.addMarginedView(root, header, 12, 24);
                // This holder is created once per screen and passed to every question's
                // ExpandToggleListener. Whatever those listeners record in it is shared across all
                // question cards of this topic.
                ButtonHolder expanded = new ButtonHolder();
                // An empty list adds the empty-state view. The loop below still runs, with zero
                // iterations, so only the header and that view are shown.
                if (questions.isEmpty()) {
                    UiFactory.addViewDefault(root,
                            UiFactory.createEmptyState(activity,
                            "\u0633\u0624\u0627\u0644\u06cc \u062f\u0631 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0646\u06cc\u0633\u062a",
                            "\u0647\u0646\u0648\u0632 \u0633\u0624\u0627\u0644\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0646\u062a\u0634\u0631 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                            null, null), 12, 0, 8);
                }
                int size = questions.size();
                int index = 0;
                // The index-based loop walks the ArrayList by position. Each element is cast to
                // FaqQuestion, so every entry must be of that type.
                while (index < size) {
                    Object element = questions.get(index);
                    index++;
                    FaqQuestion question = (FaqQuestion) element;
                    String id = question.id;
                    String questionText = question.question;
                    String shortAnswer = question.shortAnswer;
                    String fullAnswer = question.fullAnswer;
                    // A blank short answer is replaced by the full answer. When both are blank the
                    // fallback literal is used further down.
                    if (StringUtils.isNullOrBlank(shortAnswer)) {
                        shortAnswer = fullAnswer;
                    }
                    // The answer is built as an HTML TextView before the length test. That test
                    // measures the rendered text from getText(), not the raw markup length.
                    TextView answerView = AppUtils.createHtmlTextView(activity, shortAnswer);
                    answerView.setTextSize(15.0F);
                    // a full answer or a long short answer gets a "more details" link
                    boolean hasMore;
                    // hasMore is false only when there is no full answer and the rendered text has
                    // at most 500 characters. For example, a blank full answer with 320 characters
                    // gives false, with 620 characters gives true, and any non-blank full answer
                    // gives true.
                    if (StringUtils.isNullOrBlank(fullAnswer) && answerView.getText().length() <= 500) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    LinearLayout answerContainer = UiFactory.createColumn(activity, 14);
                    // 8 is View.GONE, so every answer starts collapsed until its header is
                    // toggled.
                    answerContainer.setVisibility(8);
                    LinearLayout questionHeader = UiFactory.createHorizontalRow(activity, 16);
                    // The header keeps at least 48 dp of height even for a one-line question. The
                    // padding values below are also converted from dp.
                    questionHeader.setMinimumHeight(AdPreviewHelper.dpToPx(activity, 48));
                    questionHeader.setPadding(AdPreviewHelper.dpToPx(activity, 10), AdPreviewHelper.dpToPx(activity, 12), AdPreviewHelper.dpToPx(activity, 14), AdPreviewHelper.dpToPx(activity, 12));
                    questionHeader.setClickable(true);
                    questionHeader.setFocusable(true);
                    // The ripple uses the surface colour as its pressed colour over a fixed light
                    // ColorDrawable as content. The null mask lets the ripple cover the whole
                    // header.
                    questionHeader.setBackground(new RippleDrawable(ColorStateList.valueOf(ResourceIds.surfaceColorInt),
                            new ColorDrawable(Color.rgb(234, 239, 242)), null));
                    // The question text gets width 0 and weight 1, so the chevron added next keeps
                    // its fixed 20 by 24 dp size at the end.
                    questionHeader.addView(ActivityHelper2.createText(activity, questionText, 15.0F, 12), new LinearLayout.LayoutParams(0, -2, 1.0F));
                    ImageView chevron = RegexUtils.createIconView(activity, 2131165476);
                    chevron.setImageTintList(ColorStateList.valueOf(ResourceIds.iconColor));
                    chevron.setImportantForAccessibility(2);
                    ViewGroup.MarginLayoutParams chevronParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 20), AdPreviewHelper.dpToPx(activity, 24));
                    chevronParams.setMarginStart(AdPreviewHelper.dpToPx(activity, 10));
                    questionHeader.addView(chevron, chevronParams);
                    // The expand state is bound in its collapsed form, false, before the click
                    // listener is attached. The chevron and header therefore start out matching
                    // the hidden answer.
                    AppUtils.bindExpandState(answerContainer, chevron, questionHeader, questionText, false);
                    // The listener gets the same answer container, chevron and header passed to
                    // bindExpandState, plus the shared holder, so a tap acts on this card's views
                    // only.
                    questionHeader.setOnClickListener(new ExpandToggleListener(answerContainer, expanded, chevron, questionHeader, questionText, 2));
                    if (!StringUtils.isNullOrBlank(shortAnswer)) {
                        // Truncation to six lines with a trailing ellipsis needs all three:
                        // hasMore, a non-blank id and more than 500 rendered characters. A long
                        // answer without an id is shown in full because no detail button could
                        // open the rest.
                        if (hasMore && !StringUtils.isNullOrBlank(id) && answerView.getText().length() > 500) {
                            answerView.setMaxLines(6);
                            answerView.setEllipsize(TextUtils.TruncateAt.END);
                        }
                        UiFactory.addViewDefault(answerContainer, answerView, 0, 0, 12);
                    } else {
                        // Reached only when both short and full answers are blank. A fixed literal
                        // then stands in for the answer.
                        UiFactory.addViewDefault(answerContainer,
                                ActivityHelper2.createText(activity,
                                "\u067e\u0627\u0633\u062e \u0627\u06cc\u0646 \u0633\u0624\u0627\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.",
                                14.0F, 12), 0, 0, 12);
                    }
                    // The detail button needs both hasMore and an id. Its
                    // MainActivityActionListener receives the question id with a fixed code.
                    if (hasMore && !StringUtils.isNullOrBlank(id)) {
                        ActionButton moreButton = UiFactory.createSecondaryButton(activity, "\u062c\u0632\u0626\u06cc\u0627\u062a \u0628\u06cc\u0634\u062a\u0631",
                                (kotlin.jvm.functions.Function1) new MainActivityActionListener(activity, id, 7));
                        // The stroke is removed and the background tint set to -1, which is opaque
                        // white, so the secondary button looks like a plain coloured text link.
                        moreButton.setStrokeWidth(0);
                        moreButton.setBackgroundTintList(ColorStateList.valueOf(-1));
                        moreButton.setTextColor(Color.rgb(0, 170, 90));
                        moreButton.setTextSize(12.0F);
                        UiFactory.addViewDefault(answerContainer, moreButton, 8, 0, 8);
                    }
                    // Header first, then answer container, so the answer opens below its question
                    // inside one card.
                    ViewGroup itemColumn = UiFactory.createColumn(activity, 0);
                    itemColumn.addView(questionHeader);
                    itemColumn.addView(answerContainer);
                    // The card stroke is set to zero after creation, leaving only the card's own
                    // background and corner radius.
                    CardContainer card = UiFactory.createCard(activity, 10, 0);
                    card.setStrokeWidth(0);
                    card.addView(itemColumn);
                    UiFactory.addViewDefault(root, card, 0, 10, 4);
                }
                // The whole column goes inside a scroll container with a fixed light background
                // colour and the integer 8 as its last argument.
                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, Color.rgb(245, 248, 250), 8));
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 5 renders a titled topic whose items are shown as HTML paragraphs inside one card.
     */
    private final Object renderTopicText(Object o) {
        ResendResult result = (ResendResult) o;
        MainActivity activity = this.activity;
        if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
            if (result instanceof ResendError) {
                AppUiHelpers.showErrorDialog(activity, ((ResendError) result).error.message, new ActionTask(activity, argument, 14));
            } else {
                TopicList topic = (TopicList) ((ResendSuccess) result).value;
                LinearLayout root = UiFactory.createColumn(activity, 16);
                // The title label uses the topic's title as given, with no fallback, unlike the
                // FAQ topic screen.
                root.addView(UiFactory.createLabelDefault(activity, topic.title, 20.0F, ResourceIds.backgroundColor, true, 32));
                Iterable items = topic.items;
                LinearLayout paragraphs = UiFactory.createColumn(activity, 0);
                int index = 0;
                // Every item is cast to String, so the topic's items must be strings. A non-string
                // item throws ClassCastException.
                for (Object item : items) {
                    int next = index + 1;
                    TextView paragraph = AppUtils.createHtmlTextView(activity, (String) item);
                    // Only the first paragraph has no top margin. Three items get top margins of
                    // 0, 14 and 14, converted through RegexUtils.dpFor on the paragraphs column.
                    int topMargin = index == 0 ? 0 : 14;
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.setMargins(0, RegexUtils.dpFor(paragraphs, topMargin), 0, RegexUtils.dpFor(paragraphs, 0));
                    paragraphs.addView(paragraph, params);
                    index = next;
                }
                // The card is created only after all paragraphs are in the column, and the column
                // becomes the card's single child.
                ViewGroup card = UiFactory.createCard(activity, 18, 15);
                card.addView(paragraphs);
                UiFactory.addMarginedView(root, card, 14, 24);
                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 6 handles the answer to an OTP send request. It stores the challenge state on the
     * activity and then opens the OTP entry screen.
     */
    private final Object handleOtpRequest(Object o) {
        ApiResult result = (ApiResult) o;
        MainActivity activity = this.activity;
        boolean current = AppUiHelpers.isCurrentScreen(activity, token, route);
        UnitValue done = UnitValue.INSTANCE;
        if (!current) {
            return done;
        }
        // For this kind the argument is the mobile number. It is passed on to the error action and
        // later stored as activity.otpMobile.
        boolean failed = result instanceof ApiError;
        String mobile = this.argument;
        if (failed) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, mobile, 15));
            return done;
        }
        Object data = ((OkResult) result).data;
        JSONObject response;
        // Any response body that is not a JSONObject, including null, is replaced by an empty
        // object. The challenge-id check below then fails cleanly instead of throwing.
        if (data instanceof JSONObject) {
            response = (JSONObject) data;
        } else {
            response = null;
        }
        if (response == null) {
            response = new JSONObject();
        }
        String challengeId = JsonUtils.getStringOrDefault(response, new String[]{"challenge_id"}, "");
        // A missing or blank challenge_id means the send is treated as failed. The dialog's action
        // is an ActivityAction3 that names the auth method of ScreenFlows.
        if (StringUtils.isNullOrBlank(challengeId)) {
            AppUiHelpers.showErrorDialog(activity, "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    new ActivityAction3(0, activity, ScreenFlows.class, "auth", "auth(Lir/syromex/app/MainActivity;)V", 1, 0, 19));
            return done;
        }
        // The mobile, the challenge id and an empty code are stored before the OTP screen opens,
        // in this order, so the screen starts from a cleared code. In the call below, expires_in
        // defaults to 120 and is clamped to 30 through 600, so 10 gives 30 and 900 gives 600. It
        // is multiplied by 1000L in long arithmetic and added to the current time. otpExpiresAt is
        // assigned inside the argument list, so it is set before showOtpScreen runs.
        activity.otpMobile = mobile;
        activity.getOtpState().challengeId = challengeId;
        activity.getOtpState().otpCode = "";
        // expiry is clamped to 30..600 seconds
        ScreenFlows.showOtpScreen(activity, mobile, challengeId,
                activity.otpExpiresAt = System.currentTimeMillis()
                + MathUtils.coerceIn(JsonUtils.getIntOrDefault(response, new String[]{"expires_in"}, 120), 30, 600) * 1000L,
                JsonUtils.getStringOrDefault(response, new String[]{"debug_otp", "debug_code"}, ""));
        // Both the early returns and this normal path return the same UnitValue instance.
        return done;
    }

    /**
     * Kind 7 shows one notification. It also tells the server the notification was read and offers
     * an optional link and a delete action.
     */
    private final Object renderNotification(Object o) {
        ResendResult result = (ResendResult) o;
        MainActivity activity = this.activity;
        boolean current = AppUiHelpers.isCurrentScreen(activity, token, route);
        UnitValue done = UnitValue.INSTANCE;
        if (!current) {
            return done;
        }
        boolean failed = result instanceof ResendError;
        String notificationId = this.argument;
        if (failed) {
            AppUiHelpers.showErrorDialog(activity, ((ResendError) result).error.message, new ActionTask(activity, notificationId, 16));
            return done;
        }
        // The read request is posted as soon as the success result arrives, before any view is
        // built. Its handler is a NoOpResultHandler, so the outcome of the POST does not affect
        // this screen.
        AppApiClient apiClient = activity.getSessionHolder();
        NoOpResultHandler handler = new NoOpResultHandler(17);
        // The notification id is URL-encoded with Uri.encode, so characters such as '/' or spaces
        // cannot change the path segments.
        RegexUtils.postJson(apiClient, "/v1/notifications/" + Uri.encode(notificationId) + "/read", handler);
        NotificationMessage notice = (NotificationMessage) ((ResendSuccess) result).value;
        LinearLayout root = UiFactory.createColumn(activity, 16);
        root.addView(UiFactory.createLabelDefault(activity, notice.title, 21.0F, ResourceIds.backgroundColor, true, 32));
        // The created date is passed through DateFormatter.format and shown as a smaller label, 7
        // units above the body card.
        UiFactory.addViewDefault(root, UiFactory.createLabelDefault(activity, DateFormatter.format(notice.createdAt), 12.5F, ResourceIds.buttonColor, false, 48), 7, 0, 8);
        ViewGroup card = UiFactory.createCard(activity, 18, 15);
        TextView body = UiFactory.createLabelDefault(activity, notice.detailBody, 14.0F, ResourceIds.iconColor, false, 48);
        // The body keeps its default extra spacing of 0 and uses a line-height multiplier of 1.25.
        body.setLineSpacing(0.0F, 1.25F);
        card.addView(body);
        UiFactory.addViewDefault(root, card, 14, 0, 8);
        // The notification's route string is resolved against the activity. The related-section
        // button is added only when RouteResolver.resolve returns a non-null route.
        AppRoute related = RouteResolver.resolve(activity, notice.link);
        if (related != null) {
            UiFactory.addViewDefault(root,
                    UiFactory.createPrimaryButton(activity, "\u0645\u0634\u0627\u0647\u062f\u0647 \u0628\u062e\u0634 \u0645\u0631\u062a\u0628\u0637",
                    (kotlin.jvm.functions.Function0) new RouteClickHandler(activity, related, 1)), 12, 0, 8);
        }
        // The delete button is always added, last on the screen. Its listener gets the
        // notification id with a fixed code.
        UiFactory.addMarginedView(root,
                UiFactory.createOutlinedButton(activity, "\u062d\u0630\u0641 \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0646", (kotlin.jvm.functions.Function1) new MainActivityActionListener(activity, notificationId, 10)), 10,
                24);
        ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
        return done;
    }

    /**
     * Kind 8 shows one order with its payment state. For a pending order that does not need manual
     * review, it also starts payment-status polling.
     */
    private final Object renderOrder(Object o) {
        ApiResult result = (ApiResult) o;
        MainActivity activity = this.activity;
        boolean current = AppUiHelpers.isCurrentScreen(activity, token, route);
        UnitValue done = UnitValue.INSTANCE;
        if (current) {
            boolean failed = result instanceof ApiError;
            String orderId = this.argument;
            if (failed) {
                AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, orderId, 19));
                return done;
            }
            // Only the nested "order" object is read. If findJsonObject finds none, an empty
            // object is used and every field falls back to its default.
            JSONObject order = JsonUtils.findJsonObject(((OkResult) result).data, "order");
            if (order == null) {
                order = new JSONObject();
            }
            LinearLayout root = UiFactory.createColumn(activity, 16);
            // The title joins a fixed prefix with the order id converted by
            // PersianInputUtils.toPersianDigits.
            root.addView(UiFactory.createLabelDefault(activity, "\u0633\u0641\u0627\u0631\u0634 #".concat(PersianInputUtils.toPersianDigits(orderId)), 22.0F, ResourceIds.backgroundColor, true, 32));
            // The status is read from "status" or "order_status", then trimmed and lower-cased
            // with Locale.ROOT. For example, " PAID " becomes "paid", which is in the success set
            // and selects the accent colour for the badge.
            String status = StringUtils.trimText(JsonUtils.getStringOrDefault(order, new String[]{"status", "order_status"}, "")).toString()
                    .toLowerCase(Locale.ROOT);
            TextView statusBadge = UiFactory.createLabelDefault(activity, OrderUi.statusLabel(activity, status), 22.0F,
                    SetUtils.setOf(new String[]{"paid", "success", "successful", "completed"}).contains(status) ? ResourceIds.accentColorInt : ResourceIds.iconColor, true,
                    32);
            // The badge gets 16 dp padding on all sides inside its rounded, stroked background.
            statusBadge.setPadding(AdPreviewHelper.dpToPx(activity, 16), AdPreviewHelper.dpToPx(activity, 16), AdPreviewHelper.dpToPx(activity, 16), AdPreviewHelper.dpToPx(activity, 16));
            int fillColor = ResourceIds.surfaceColorInt;
            int strokeColor = ResourceIds.errorTextStrokeColor;
            GradientDrawable background = new GradientDrawable();
            // Radius and stroke are converted from dp by multiplying by the display density and
            // casting to int. At density 2.75 the radius is 44 px and the 1 dp stroke truncates to
            // 2 px.
            background.setCornerRadius((int) (16.0F * activity.getResources().getDisplayMetrics().density));
            background.setColor(fillColor);
            background.setStroke((int) (1.0F * activity.getResources().getDisplayMetrics().density), strokeColor);
            statusBadge.setBackground(background);
            UiFactory.addMarginedView(root, statusBadge, 16, 12);
            ViewGroup card = UiFactory.createCard(activity, 10, 12);
            LinearLayout rows = UiFactory.createColumn(activity, 0);
            // This row passes the raw status string to statusLabel, without the trim and
            // lower-casing used for the badge above.
            BannerUtils.addInfoRow(activity, rows, "\u0648\u0636\u0639\u06cc\u062a",
                    OrderUi.statusLabel(activity, JsonUtils.getStringOrDefault(order, new String[]{"status", "order_status"}, "")));
            // The amount uses the first of total_amount, amount or final_price that JsonUtils
            // finds, and 0 otherwise. It is formatted with a fa-IR NumberFormat, so grouping and
            // digits follow that locale.
            Long amount = JsonUtils.getLongOrDefault(order, new String[]{"total_amount", "amount", "final_price"}, 0L);
            String formattedAmount = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(amount);
            BannerUtils.addInfoRow(activity, rows, "\u0645\u0628\u0644\u063a", formattedAmount.concat(" \u0631\u06cc\u0627\u0644"));
            BannerUtils.addInfoRow(activity, rows, "\u062a\u0627\u0631\u06cc\u062e", DateFormatter.format(JsonUtils.getStringOrDefault(order, new String[]{"created_at"}, "")));
            // The tracking code row tries tracking_code, merchant_order_id and order_id, then
            // converts the digits with toPersianDigits.
            BannerUtils.addInfoRow(activity, rows, "\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc",
                    PersianInputUtils.toPersianDigits(JsonUtils.getStringOrDefault(order, new String[]{"tracking_code", "merchant_order_id", "order_id"}, "")));
            card.addView(rows);
            UiFactory.addViewDefault(root, card, 12, 0, 8);
            // Each flag is read through JsonUtils.getBooleanFlag. The flags matter only for
            // pending orders: they pick the note text and the extra button, and reviewRequired
            // also decides whether polling starts.
            boolean resumeAvailable = JsonUtils.getBooleanFlag(order, "payment_resume_available");
            boolean preparing = JsonUtils.getBooleanFlag(order, "payment_preparing");
            boolean reviewRequired = JsonUtils.getBooleanFlag(order, "payment_review_required");
            TextView pendingNote;
            // Pending is tested on the raw status with equalsIgnoreCase. For the note text,
            // reviewRequired wins over preparing, and the third literal is used when neither flag
            // is set.
            if (JsonUtils.getStringOrDefault(order, new String[]{"status", "order_status"}, "").equalsIgnoreCase("pending")) {
                pendingNote = UiFactory.createLabel(activity,
                        reviewRequired
                        ? "\u0648\u0636\u0639\u06cc\u062a \u06a9\u0633\u0631 \u0648\u062c\u0647 \u0627\u06cc\u0646 \u0633\u0641\u0627\u0631\u0634 \u0647\u0646\u0648\u0632 \u0645\u0634\u062e\u0635 \u0646\u06cc\u0633\u062a. \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0647\u0645\u0627\u0647\u0646\u06af \u06a9\u0646\u06cc\u062f."
                        : preparing
                        ? "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0631\u06af\u0627\u0647 \u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0627\u0633\u062a. \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u06cc\u06af\u0631 \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u062a\u0627\u0632\u0647 \u06a9\u0646\u06cc\u062f."
                        : "\u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0647\u200c\u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f\u2026",
                        12.5F, ResourceIds.buttonColor, true, 17);
                // Value 1 is ACCESSIBILITY_LIVE_REGION_POLITE, so screen readers announce later
                // changes to this note. The same note view is handed to the polling call below.
                pendingNote.setAccessibilityLiveRegion(1);
                UiFactory.addViewDefault(root, pendingNote, 10, 0, 8);
                // If both flags are set, resume wins over support. The resume button carries the
                // order id, while the support button is a WalletAction with a fixed code.
                if (resumeAvailable) {
                    UiFactory.addViewDefault(root,
                            UiFactory.createPrimaryButton(activity,
                            "\u0627\u062f\u0627\u0645\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631",
                            (kotlin.jvm.functions.Function0) new ActionTask(activity, orderId, 17)), 10, 0, 8);
                } else if (reviewRequired) {
                    UiFactory.addViewDefault(root,
                            UiFactory.createPrimaryButton(activity,
                            "\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                            (kotlin.jvm.functions.Function0) new WalletAction(activity, 23)), 10, 0, 8);
                }
            } else {
                // The note is null only for non-pending orders, and polling also requires pending,
                // so pollPaymentStatus never receives a null note.
                pendingNote = null;
            }
            // The check-status button is added for every order status, with a 24-unit bottom
            // margin so it sits last.
            UiFactory.addMarginedView(root,
                    UiFactory.createSecondaryButton(activity,
                    "\u0628\u0631\u0631\u0633\u06cc \u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a",
                    (kotlin.jvm.functions.Function1) new MainActivityActionListener(activity, orderId, 11)), 10, 24);
            // The content view is shown before polling starts, so the note passed to
            // pollPaymentStatus is already part of the displayed tree.
            ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
            // pending orders are polled unless a manual review is required
            if (JsonUtils.getStringOrDefault(order, new String[]{"status", "order_status"}, "").equalsIgnoreCase("pending") && !reviewRequired) {
                // loginScope.counter is cast to AtomicLong and incremented, so each poll starts
                // with a new value from the shared counter. The poll is passed 0, that value, the
                // note, the activity and the order id.
                ScreenFlows.pollPaymentStatus(0, ((AtomicLong) activity.loginScope.counter).incrementAndGet(), pendingNote, activity, orderId);
            }
        }
        return done;
    }

    /**
     * Kind 9 shows the outcome of a payment. The lower-cased status is sorted into success,
     * cancelled, failed or still pending, and wallet payments get different texts.
     */
    private final Object renderPaymentResult(Object o) {
        ApiResult result = (ApiResult) o;
        MainActivity activity = this.activity;
        boolean current = AppUiHelpers.isCurrentScreen(activity, token, route);
        UnitValue done = UnitValue.INSTANCE;
        if (!current) {
            return done;
        }
        boolean failedRequest = result instanceof ApiError;
        String paymentId = this.argument;
        if (failedRequest) {
            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, paymentId, 21));
            return done;
        }
        Object data = ((OkResult) result).data;
        JSONObject payment;
        if (data instanceof JSONObject) {
            payment = (JSONObject) data;
        } else {
            payment = null;
        }
        if (payment == null) {
            payment = new JSONObject();
        }
        // The status is lower-cased but not trimmed. "Canceled" matches the cancelled set, while "
        // paid" with a leading space matches none and is shown as pending.
        String status = JsonUtils.getStringOrDefault(payment, new String[]{"status"}, "").toLowerCase(Locale.ROOT);
        // forWallet is true only when purpose is exactly "wallet", case-sensitive. It changes the
        // message and the main button label but not the title.
        boolean forWallet = JsonUtils.getStringOrDefault(payment, new String[]{"purpose"}, "").equals("wallet");
        boolean cancelled = SetUtils.setOf(new String[]{"cancelled", "canceled"}).contains(status);
        boolean failed = status.equals("failed");
        boolean succeeded = SetUtils.setOf(new String[]{"paid", "completed", "success"}).contains(status);
        // The title is checked as success first, then cancelled, then failed, and anything else
        // uses the fourth literal, for example "pending" or an empty status.
        String title = succeeded ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642"
                : cancelled ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0644\u063a\u0648 \u0634\u062f"
                : failed ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0648\u0641\u0642"
                : "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
        // Seven messages are possible: success, cancelled and failed each have a wallet and a
        // non-wallet variant, and one text covers every unrecognised status.
        String message = succeeded && forWallet
                ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f \u0648 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0647\u200c\u0631\u0648\u0632 \u0634\u062f\u0647 \u0627\u0633\u062a."
                : succeeded
                ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f. \u062c\u0632\u0626\u06cc\u0627\u062a \u062e\u0631\u06cc\u062f \u062f\u0631 \u0628\u062e\u0634 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0645\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0627\u0633\u062a."
                : cancelled && forWallet
                ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0627\u0646\u0635\u0631\u0627\u0641 \u0634\u0645\u0627 \u0644\u063a\u0648 \u0634\u062f. \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."
                : cancelled
                ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0627\u0646\u0635\u0631\u0627\u0641 \u0634\u0645\u0627 \u0644\u063a\u0648 \u0634\u062f. \u0627\u0642\u0644\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u0647\u0645\u0686\u0646\u0627\u0646 \u062f\u0631 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u0646\u062f \u0648 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."
                : failed && forWallet
                ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0634\u062f. \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."
                : failed
                ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0634\u062f. \u0627\u0642\u0644\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628\u06cc \u062f\u0631 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647\u200c\u0627\u0646\u062f \u0648 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."
                : "\u0646\u062a\u06cc\u062c\u0647 \u0646\u0647\u0627\u06cc\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0647\u0646\u0648\u0632 \u0627\u0632 \u062f\u0631\u06af\u0627\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u00ab\u0628\u0631\u0631\u0633\u06cc \u0648 \u0627\u062f\u0627\u0645\u0647 \u067e\u0631\u062f\u0627\u062e\u062a\u00bb\u060c \u0648\u0636\u0639\u06cc\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f \u062a\u0627 \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u062a\u06a9\u0631\u0627\u0631\u06cc \u062c\u0644\u0648\u06af\u06cc\u0631\u06cc \u0634\u0648\u062f.";
        LinearLayout root = UiFactory.createColumn(activity, 24);
        // Fixed tags on the root, title, message and buttons let other code find these views with
        // findViewWithTag.
        root.setTag("payment-result");
        ViewGroup card = UiFactory.createCard(activity, 24, 24);
        LinearLayout content = UiFactory.createColumn(activity, 0);
        content.setGravity(1);
        content.setPadding(0, AdPreviewHelper.dpToPx(activity, 24), 0, AdPreviewHelper.dpToPx(activity, 16));
        // Success uses the accent colour. A status that is neither cancelled nor failed uses one
        // fixed RGB, and cancelled or failed share another.
        int iconColor = succeeded ? ResourceIds.accentColorInt : !cancelled && !failed ? Color.rgb(175, 116, 24) : Color.rgb(210, 89, 63);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(succeeded ? 2131165329 : !cancelled && !failed ? 2131165496 : 2131165479);
        icon.setImageTintList(ColorStateList.valueOf(iconColor));
        GradientDrawable iconBackground = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL. The fill is one fixed colour for success and another
        // for every other outcome.
        iconBackground.setShape(1);
        iconBackground.setColor(succeeded ? -1378064 : -3605);
        icon.setBackground(iconBackground);
        // 22 dp of padding on each side inside the 88 dp square leaves 44 dp for the icon image
        // itself.
        icon.setPadding(AdPreviewHelper.dpToPx(activity, 22), AdPreviewHelper.dpToPx(activity, 22), AdPreviewHelper.dpToPx(activity, 22), AdPreviewHelper.dpToPx(activity, 22));
        icon.setImportantForAccessibility(2);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 88), AdPreviewHelper.dpToPx(activity, 88));
        iconParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 24);
        content.addView(icon, iconParams);
        int textColor = ResourceIds.iconColor;
        View titleView = UiFactory.createLabel(activity, title, 23.0F, textColor, true, 17);
        titleView.setTag("payment-result-title");
        UiFactory.addViewDefault(content, titleView, 0, 0, 12);
        TextView messageView = UiFactory.createLabelDefault(activity, message, 16.0F, textColor, false, 16);
        messageView.setTag("payment-result-message");
        messageView.setLineSpacing(AdPreviewHelper.dpToPx(activity, 4), 1.35F);
        UiFactory.addViewDefault(content, messageView, 16, 0, 8);
        // The extra note is added only for cancelled or failed payments, not for success or a
        // still-pending status.
        if (cancelled || failed) {
            UiFactory.addViewDefault(content,
                    UiFactory.createLabelDefault(activity,
                    "\u062f\u0631 \u0635\u0648\u0631\u062a \u06a9\u0633\u0631 \u0648\u062c\u0647\u060c \u0628\u0627\u0632\u06af\u0634\u062a \u0622\u0646 \u0637\u0628\u0642 \u0636\u0648\u0627\u0628\u0637 \u0628\u0627\u0646\u06a9 \u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                    14.0F, textColor, false, 16), 16, 0, 8);
        }
        card.addView(content);
        UiFactory.addViewDefault(root, card, 24, 0, 8);
        // The label is chosen as wallet success, order success, pending, wallet failure, then cart
        // retry. PaymentResultAction receives all the flags and the payment id, so its click can
        // follow the same case split.
        ActionButton retryButton = UiFactory.createPrimaryButton(activity,
                succeeded && forWallet ? "\u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644"
                : succeeded ? "\u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0641\u0627\u0631\u0634"
                : !cancelled && !failed
                ? "\u0628\u0631\u0631\u0633\u06cc \u0648 \u0627\u062f\u0627\u0645\u0647 \u067e\u0631\u062f\u0627\u062e\u062a"
                : forWallet ? "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644"
                : "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0648 \u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                (kotlin.jvm.functions.Function0) new PaymentResultAction(succeeded, activity, forWallet, paymentId, cancelled, failed));
        retryButton.setTag("payment-result-retry");
        // At most two lines, so the longer labels wrap instead of being cut to one line.
        retryButton.setMaxLines(2);
        UiFactory.addViewDefault(root, retryButton, 24, 0, 8);
        // The home button is always present, below the main button, and is a ClickHandler3 with a
        // fixed code.
        View homeButton = UiFactory.createSecondaryButton(activity,
                "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc",
                (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 29));
        homeButton.setTag("payment-result-home");
        UiFactory.addViewDefault(root, homeButton, 8, 0, 8);
        ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
        return done;
    }

    /**
     * Kind 10 shows a place through a MosqueHeaderView inside a scroll view, then records a view
     * of that place when it has an id.
     */
    private final Object renderPlace(Object o) {
        ApiResult result = (ApiResult) o;
        MainActivity activity = this.activity;
        boolean current = AppUiHelpers.isCurrentScreen(activity, token, route);
        UnitValue done = UnitValue.INSTANCE;
        if (current) {
            boolean failed = result instanceof ApiError;
            String placeArgument = this.argument;
            if (failed) {
                AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, placeArgument, 23));
                return done;
            }
            // The place object may sit under "place", "location" or "mosque". If none is found, an
            // empty object still lets the header view be built.
            JSONObject found = JsonUtils.findJsonObject(((OkResult) result).data, "place", "location", "mosque");
            JSONObject place = found == null ? new JSONObject() : found;
            // The header gets the place JSON, an ActivityActionTask that carries the place and the
            // original argument, a close handler and a WalletAction.
            MosqueHeaderView header = new MosqueHeaderView(activity, place, new ActivityActionTask(activity, place, placeArgument, 5), new CloseClickHandler(activity, 0), new WalletAction(activity, 27));
            NestedScrollView scrollView = new NestedScrollView(activity);
            scrollView.setFillViewport(true);
            scrollView.setNestedScrollingEnabled(true);
            scrollView.setSmoothScrollingEnabled(true);
            scrollView.setClipToPadding(false);
            // 262144 is FOCUS_AFTER_DESCENDANTS and overscroll mode 1 is
            // OVER_SCROLL_IF_CONTENT_SCROLLS. The background -1 is opaque white.
            scrollView.setDescendantFocusability(262144);
            scrollView.setOverScrollMode(1);
            scrollView.setBackgroundColor(-1);
            // The header is inside a CenteredFrameLayout at full width and wrapped height, which
            // fills the NestedScrollView that has fillViewport enabled.
            ViewGroup container = new CenteredFrameLayout(activity, true);
            container.addView(header, new FrameLayout.LayoutParams(-1, -2));
            scrollView.addView(container, new ViewGroup.LayoutParams(-1, -2));
            // The screen is shown before the view request is sent, so a failed or slow request
            // never delays the display.
            ScreenHelpers.showContentView(activity, scrollView);
            // The id is taken from "id", "place_id" or "mosque_id". A blank id skips the view
            // request entirely.
            String placeId = JsonUtils.getStringOrDefault(place, new String[]{"id", "place_id", "mosque_id"}, "");
            if (!StringUtils.isNullOrBlank(placeId)) {
                // records a view of the place
                AppApiClient apiClient = activity.getSessionHolder();
                String encodedId = Uri.encode(placeId);
                String path = "/v1/places/" + encodedId + "/view";
                NoOpResponseHandler handler = new NoOpResponseHandler(5);
                // 0xe has bit 2 set, so the body is always a new empty JSONObject. 0xe also has
                // bit 4 set, so the flag is always false.
                JSONObject body = (0xe & 2) != 0 ? new JSONObject() : null;
                boolean flag = (0xe & 4) == 0;
                // The POST goes straight through apiClient.client. Its NoOpResponseHandler means
                // the response has no effect on the screen.
                apiClient.client.post(path, body, flag, null, handler);
            }
        }
        return done;
    }

    /**
     * Kind 11 shows a submitted place report: its status, a card of detail rows and any attached
     * images.
     */
    private final Object renderPlaceReport(Object o) {
        ApiResult result = (ApiResult) o;
        MainActivity activity = this.activity;
        if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
            if (result instanceof ApiError) {
                AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, argument, 24));
            } else {
                // The report may sit under "report" or "place_report". Otherwise an empty object
                // is used, and every row shows its default.
                JSONObject report = JsonUtils.findJsonObject(((OkResult) result).data, "report", "place_report");
                if (report == null) {
                    report = new JSONObject();
                }
                LinearLayout root = UiFactory.createColumn(activity, 16);
                root.addView(UiFactory.createLabelDefault(activity,
                        JsonUtils.getStringOrDefault(report, new String[]{"name"}, "\u06af\u0632\u0627\u0631\u0634 \u0645\u06a9\u0627\u0646"),
                        21.0F, ResourceIds.backgroundColor, true, 32));
                // The same raw status string goes to statusToLabel for the text and to
                // statusToCode for the colour argument, so label and colour always come from one
                // value.
                UiFactory.addViewDefault(root,
                        UiFactory.createLabelDefault(activity, AppUtils.statusToLabel(activity, JsonUtils.getStringOrDefault(report, new String[]{"status"}, "")), 13.0F,
                        AppUtils.statusToCode(activity, JsonUtils.getStringOrDefault(report, new String[]{"status"}, "")), true, 32), 8, 0, 8);
                ViewGroup card = UiFactory.createCard(activity, 10, 12);
                LinearLayout rows = UiFactory.createColumn(activity, 0);
                // Only report_type "correction", case-sensitive, selects the first literal. Every
                // other value, including an empty one, selects the second.
                BannerUtils.addInfoRow(activity, rows, "\u0646\u0648\u0639 \u06af\u0632\u0627\u0631\u0634",
                        JsonUtils.getStringOrDefault(report, new String[]{"report_type"}, "").equals("correction")
                        ? "\u0627\u0635\u0644\u0627\u062d \u0627\u0637\u0644\u0627\u0639\u0627\u062a"
                        : "\u0645\u0639\u0631\u0641\u06cc \u0645\u06a9\u0627\u0646");
                BannerUtils.addInfoRow(activity, rows, "\u0646\u0648\u0639 \u0645\u06a9\u0627\u0646",
                        JsonUtils.getStringOrDefault(report, new String[]{"location_type_name"}, ""));
                BannerUtils.addInfoRow(activity, rows, "\u0634\u0647\u0631", JsonUtils.getStringOrDefault(report, new String[]{"city_name"}, ""));
                BannerUtils.addInfoRow(activity, rows, "\u0631\u0648\u0633\u062a\u0627", JsonUtils.getStringOrDefault(report, new String[]{"village_name"}, ""));
                BannerUtils.addInfoRow(activity, rows, "\u0646\u0634\u0627\u0646\u06cc", JsonUtils.getStringOrDefault(report, new String[]{"address"}, ""));
                BannerUtils.addInfoRow(activity, rows, "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a",
                        JsonUtils.getStringOrDefault(report, new String[]{"description"}, ""));
                BannerUtils.addInfoRow(activity, rows, "\u062f\u0644\u06cc\u0644 \u0631\u062f",
                        JsonUtils.getStringOrDefault(report, new String[]{"reject_reason"}, ""));
                BannerUtils.addInfoRow(activity, rows, "\u062a\u0627\u0631\u06cc\u062e \u062b\u0628\u062a",
                        DateFormatter.format(JsonUtils.getStringOrDefault(report, new String[]{"created_at"}, "")));
                card.addView(rows);
                UiFactory.addViewDefault(root, card, 12, 0, 8);
                // A missing "images" array becomes NoItems.INSTANCE, so the images header and
                // divider appear only when at least one image object exists.
                JSONArray imagesArray = report.optJSONArray("images");
                Collection images;
                if (imagesArray != null) {
                    images = JsonUtils.objectsOf(imagesArray);
                } else {
                    images = null;
                }
                if (images == null) {
                    images = NoItems.INSTANCE;
                }
                if (!images.isEmpty()) {
                    root.addView(UiFactory.createSectionHeader(activity, "\u062a\u0635\u0627\u0648\u06cc\u0631", null, null));
                    root.addView(UiFactory.createDivider(activity));
                    Iterator iterator = images.iterator();
                    while (iterator.hasNext()) {
                        // Each image uses thumbnail_url or image_url and is requested at 340 by
                        // 190, with the integer 8 as the last argument.
                        UiFactory.addViewDefault(root,
                                UiFactory.createThumbnailFromUrl(activity,
                                JsonUtils.getStringOrDefault((JSONObject) iterator.next(), new String[]{"thumbnail_url", "image_url"}, ""), 340,
                                190, 8), 8, 0, 8);
                    }
                }
                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 12 shows search results in up to three capped sections, with a search box prefilled
     * with the current query above them.
     */
    private final Object renderSearchResults(Object o) {
        ApiResult result = (ApiResult) o;
        MainActivity activity = this.activity;
        if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
            boolean failed = result instanceof ApiError;
            String query = this.argument;
            if (failed) {
                AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActivityAction2(activity, query, 0));
            } else {
                Object data = ((OkResult) result).data;
                JSONObject response;
                if (data instanceof JSONObject) {
                    response = (JSONObject) data;
                } else {
                    response = null;
                }
                if (response == null) {
                    response = new JSONObject();
                }
                LinearLayout root = UiFactory.createColumn(activity, 16);
                // The input pair's first view is the container and its second is the field. The
                // field starts with the query that produced these results.
                CityItem input = UiFactory.createTextInputDefault(0, 12, activity, "\u062c\u0633\u062a\u200c\u0648\u062c\u0648");
                InputContainer inputLayout = (InputContainer) input.first;
                EditTextField inputField = (EditTextField) input.second;
                inputField.setText(query);
                UiFactory.addViewDefault(root, inputLayout, 0, 8, 4);
                // InputValidationTask gets the field, the activity and the container, so a new
                // search reads the current text rather than the stored query.
                UiFactory.addViewDefault(root,
                        UiFactory.createPrimaryButton(activity,
                        "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u062f\u0648\u0628\u0627\u0631\u0647",
                        (kotlin.jvm.functions.Function0) new InputValidationTask(inputField, activity, inputLayout)), 0, 12, 4);
                // Ads come from "ads". Only when that list is empty is the "deceased" array used
                // instead, so the two are never combined.
                List ads = JsonUtils.toObjectList(0, response.opt("ads"));
                if (ads.isEmpty()) {
                    ads = JsonUtils.toObjectList(0, response.opt("deceased"));
                }
                List places = JsonUtils.toObjectList(0, response.opt("places"));
                List services = JsonUtils.toObjectList(0, response.opt("services"));
                // The empty state appears only when ads, places and services are all empty.
                // Otherwise each non-empty section gets its own header and divider.
                if (ads.isEmpty() && places.isEmpty() && services.isEmpty()) {
                    UiFactory.addViewDefault(root,
                            UiFactory.createEmptyState(activity,
                            "\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                            "\u0639\u0628\u0627\u0631\u062a \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.",
                            null, null), 0, 0, 12);
                } else {
                    if (!ads.isEmpty()) {
                        root.addView(UiFactory.createSectionHeader(activity, "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627", null,
                                null));
                        root.addView(UiFactory.createDivider(activity));
                        // At most 10 ads are shown, and likewise 10 places and 8 services below.
                        // For example, 15 places give 10 cards. The first card of each section has
                        // top margin 0 and the rest have 8.
                        Iterator iterator = IterUtils.take(ads, 10).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = index + 1;
                            JSONObject ad = (JSONObject) element;
                            // Each ad card gets a ProfileItemAction holding that ad's JSON, so a
                            // tap opens the item it was built from.
                            UiFactory.addViewDefault(root, ListUtils.createCeremonyCard(activity, ad, false, null, new ProfileItemAction(activity, ad, 12)), index == 0 ? 0 : 8, 0, 8);
                            index = next;
                        }
                    }
                    if (!places.isEmpty()) {
                        root.addView(UiFactory.createSectionHeader(activity, "\u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc", null,
                                null));
                        root.addView(UiFactory.createDivider(activity));
                        Iterator iterator = IterUtils.take(places, 10).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = index + 1;
                            JSONObject place = (JSONObject) element;
                            UiFactory.addViewDefault(root, PlaceCards.createPlaceCard(activity, place, false, null, new ProfileItemAction(activity, place, 13)), index == 0 ? 0 : 8, 0, 8);
                            index = next;
                        }
                    }
                    if (!services.isEmpty()) {
                        root.addView(UiFactory.createSectionHeader(activity, "\u062e\u062f\u0645\u0627\u062a", null, null));
                        root.addView(UiFactory.createDivider(activity));
                        Iterator iterator = IterUtils.take(services, 8).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = index + 1;
                            JSONObject service = (JSONObject) element;
                            ProfileItemAction openService = new ProfileItemAction(activity, service, 14);
                            // A service is parsed with ServiceItems.parse before
                            // createServiceCard. Its click action still holds the raw JSON object.
                            UiFactory.addViewDefault(root, ScreenFlows.createServiceCard(activity, ServiceItems.parse(service), false, openService), index == 0 ? 0 : 8, 0, 8);
                            index = next;
                        }
                    }
                }
                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 13 shows one service and chooses whether and how it can be started.
     */
    private final Object renderService(Object o) {
        ResendResult result = (ResendResult) o;
        MainActivity activity = this.activity;
        boolean current = AppUiHelpers.isCurrentScreen(activity, token, route);
        UnitValue done = UnitValue.INSTANCE;
        if (!current) {
            return done;
        }
        boolean failed = result instanceof ResendError;
        String serviceKey = this.argument;
        if (failed) {
            AppUiHelpers.showErrorDialog(activity, ((ResendError) result).error.message, new ActivityAction2(activity, serviceKey, 1));
            return done;
        }
        ServiceDetail service = (ServiceDetail) ((ResendSuccess) result).value;
        LinearLayout root = UiFactory.createColumn(activity, 16);
        // The service image gets full width and a fixed 200 dp height, whatever size
        // createThumbnailFromUrl requests.
        root.addView(UiFactory.createThumbnailFromUrl(activity, service.imageUrl, 340, 200, 8), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 200)));
        TextView titleView = UiFactory.createLabelDefault(activity, service.title, 22.0F, ResourceIds.backgroundColor, true, 32);
        titleView.setPadding(0, AdPreviewHelper.dpToPx(activity, 16), 0, 0);
        root.addView(titleView);
        TextView descriptionView = UiFactory.createLabelDefault(activity, service.description, 14.0F, ResourceIds.iconColor, false, 48);
        descriptionView.setPadding(0, AdPreviewHelper.dpToPx(activity, 10), 0, 0);
        root.addView(descriptionView);
        // AppHelpers.addActionRow gets the fixed type "service" and the service id, and adds its
        // row below the description.
        AppHelpers.addActionRow(activity, root, "service", service.id);
        String action = service.action;
        // services that can be started directly inside the app
        Set startable = SetUtils.setOf(new String[]{"ad-maker", "announcement", "traditional-ad", "print-ad", "digital-ad", "memorial",
                "online-obituary", "banner-maker", "banners", "sympathy-banner", "religious-places", "places",
                "holy-places", "tickets", "support"});
        // The key is lower-cased with Locale.ROOT and then trimmed, so " Tickets " matches
        // "tickets". The service key must be non-null, because toLowerCase is called on it.
        String lowered = serviceKey.toLowerCase(Locale.ROOT);
        // A key in the fixed set starts by the key itself. Otherwise the service's action string
        // starts it if ServiceRoutes.resolve accepts it. If neither applies, a plain label
        // replaces the button.
        if (startable.contains(StringUtils.trimText(lowered).toString())) {
            UiFactory.addMarginedView(root, UiFactory.createPrimaryButton(activity, "\u0634\u0631\u0648\u0639 \u062e\u062f\u0645\u062a", (kotlin.jvm.functions.Function0) new ActivityAction2(activity, serviceKey, 2)), 12, 24);
        } else if (ServiceRoutes.resolve(action) != null) {
            UiFactory.addMarginedView(root, UiFactory.createPrimaryButton(activity, "\u0634\u0631\u0648\u0639 \u062e\u062f\u0645\u062a", (kotlin.jvm.functions.Function0) new ActivityAction2(activity, action, 3)), 12, 24);
        } else {
            UiFactory.addMarginedView(root,
                    UiFactory.createLabel(activity,
                    "\u0634\u0631\u0648\u0639 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0627\u06cc\u0646 \u062e\u062f\u0645\u062a \u0647\u0646\u0648\u0632 \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                    13.0F, ResourceIds.buttonColor, true, 17), 12, 24);
        }
        ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
        return done;
    }

    @Override
    public final Object invoke(Object o) {
        // Dispatch on kind. Each branch casts the result to the type it expects: ApiResult for
        // kinds 0, 1, 2, 6, 8, 9, 10, 11, 12 and the default branch, ResendResult for kinds 3, 4,
        // 5, 7 and 13.
        int kind = this.kind;
        // Used only by kind 3, as the replacement when the current route has a null id.
        String fallback = "";
        switch (kind) {
            // Kind 0 opens an ad. Unpaid or unapproved main ceremonies get a short notice; all
            // others get the full deceased profile, whose sections load their data in the
            // background.
            case 0:
                {
                    MainActivity activity = this.activity;
                    long token = this.token;
                    AppRoute route = this.route;
                    String argument = this.argument;
                    ApiResult result = (ApiResult) o;
                    if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
                        if (result instanceof ApiError) {
                            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, argument, 0));
                        } else {
                            // The ad object is searched under five candidate keys. If none is
                            // found, an empty object is used, which then passes the gate below
                            // because it has no "is_paid" key.
                            JSONObject found = JsonUtils.findJsonObject(((OkResult) result).data, "ad", "advertise", "obituary", "deceased",
                                    "ceremony");
                            JSONObject ad = found == null ? new JSONObject() : found;
                            NoItems emptyList = NoItems.INSTANCE;
                            // One boxed border colour is shared by the poster row and the gallery
                            // panel. The empty NoItems list is the fallback for ceremonies and
                            // banner categories.
                            Integer borderColor = -1776408;
                            // a main ceremony that is unpaid or not yet approved is not shown
                            if (JsonUtils.getIntOrDefault(ad, new String[]{"is_main_ceremony"}, 1) == 1 && ad.has("is_paid")
                                    && (!JsonUtils.getBooleanFlag(ad, "is_paid") || JsonUtils.getIntOrDefault(ad, new String[]{"status_id"}, 2) != 2)) {
                                // The notice branch needs is_main_ceremony (default 1) to equal 1,
                                // an "is_paid" key present, and either not paid or status_id
                                // (default 2) other than 2. For example, paid with status 2 opens
                                // the profile, unpaid opens the notice, and a missing is_paid key
                                // always opens the profile.
                                LinearLayout root = UiFactory.createColumn(activity, 16);
                                boolean paid = JsonUtils.getBooleanFlag(ad, "is_paid");
                                String title = !paid
                                        ? "\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a"
                                        : "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0647\u0646\u0648\u0632 \u0645\u0646\u062a\u0634\u0631 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
                                UiFactory.addMarginedView(root, UiFactory.createLabelDefault(activity, title, 20.0F, ResourceIds.accentColorInt, true, 32), 24, 12);
                                String message = !paid
                                        ? "\u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0647\u0646\u0648\u0632 \u0645\u0646\u062a\u0634\u0631 \u0646\u0634\u062f\u0647 \u0648 \u0642\u0627\u0628\u0644 \u062a\u0645\u062f\u06cc\u062f \u0646\u06cc\u0633\u062a. \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0627\u0632 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f."
                                        : "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0628\u0639\u062f \u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f \u062f\u0631 \u0628\u062e\u0634 \u00ab\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u06cc \u0645\u0646\u00bb \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.";
                                UiFactory.addViewDefault(root, UiFactory.createLabelDefault(activity, message, 14.0F, ResourceIds.buttonColor, false, 48), 0, 16, 4);
                                // The cart button appears only for the unpaid case. The paid but
                                // unapproved case gets only its message and the back button.
                                if (!paid) {
                                    UiFactory.addViewDefault(root,
                                            UiFactory.createPrimaryButton(activity,
                                            "\u0645\u0634\u0627\u0647\u062f\u0647\u0654 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f",
                                            (kotlin.jvm.functions.Function0) new CartClickHandler(activity, 8)), 0, 12, 4);
                                }
                                UiFactory.addViewDefault(root, UiFactory.createSecondaryButton(activity, "\u0628\u0627\u0632\u06af\u0634\u062a", (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 4)), 0, 0, 12);
                                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
                            } else {
                                // The deceased id tries four candidate keys and may be blank. A
                                // blank id skips the grave, banner and category loads further
                                // down.
                                String deceasedId = JsonUtils.getStringOrDefault(ad,
                                        new String[]{"deceased_id", "mot_mainid", "mot_main_id", "ad_main_id"}, "");
                                String adId = UiFactory.extractAdId(ad);
                                String deceasedName = JsonUtils.getStringOrDefault(ad, new String[]{"deceased_name", "full_name", "mot_flname"},
                                        "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0645\u062a\u0648\u0641\u06cc");
                                // The toolbar and its divider are set to GONE and a light status
                                // bar is requested, so the profile page draws its own header.
                                activity.getToolbar().setVisibility(8);
                                View divider = activity.toolbarDivider;
                                divider.setVisibility(8);
                                JsonUtils.setLightStatusBar(activity, true);
                                LinearLayout page = UiFactory.createPaddedColumn(activity, 8);
                                page.setBackgroundColor(-526339);
                                // The tag "deceased-profile" marks this page's root for lookup by
                                // tag.
                                page.setTag("deceased-profile");
                                LinearLayout profileCard = UiFactory.createCardLayout(activity, 16);
                                LinearLayout profileRow = UiFactory.createRowLayout(activity);
                                profileRow.setGravity(48);
                                String photoUrl = JsonUtils.getStringOrDefault(ad,
                                        new String[]{"deceased_photo_url", "deceased_image_url", "portrait_url"}, "");
                                FrameLayout photoFrame = new FrameLayout(activity);
                                Context context = photoFrame.getContext();
                                // The photo frame gets a border drawable and clipToOutline, so the
                                // photo or icon inside is clipped to the frame's outline shape.
                                photoFrame.setBackground(UiFactory.createBorderDrawableDefault(context, -1182994, 36, 8));
                                photoFrame.setClipToOutline(true);
                                // A photo URL is normalised and loaded to fill the frame. Without
                                // one, a 38 dp icon is centred, using gravity 17 (CENTER).
                                if (!StringUtils.isNullOrBlank(photoUrl)) {
                                    Context frameContext = photoFrame.getContext();
                                    photoFrame.addView(UiFactory.createThumbnailFromUrl(frameContext, UiFactory.normalizeImageUrl(photoUrl, null), 70, 70, 35),
                                            new FrameLayout.LayoutParams(-1, -1));
                                } else {
                                    Context frameContext = photoFrame.getContext();
                                    photoFrame.addView(UiFactory.createIcon(2131165518, 38, frameContext,
                                            "\u062a\u0635\u0648\u06cc\u0631 \u0646\u0645\u0627\u062f\u06cc\u0646 \u0645\u062a\u0648\u0641\u06cc"),
                                            new FrameLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 38), AdPreviewHelper.dpToPx(activity, 38), 17));
                                }
                                profileRow.addView(photoFrame, new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 70), AdPreviewHelper.dpToPx(activity, 70)));
                                LinearLayout nameColumn = UiFactory.createPaddedColumn(activity, 0);
                                TextView nameView = UiFactory.createHeading(activity, deceasedName, 13.0F, -13224394, true);
                                nameView.setTextSize(13.0F);
                                nameView.setTextSize(13.0F);
                                UiFactory.addViewWithSpacing(nameColumn, nameView, 0, 0, 0, 28);
                                // A blank husband name becomes null, so the husband label is added
                                // only when a real value exists.
                                String husbandName = JsonUtils.getStringOrDefault(ad, new String[]{"husband_name", "mot_husband_name"}, "");
                                if (StringUtils.isNullOrBlank(husbandName)) {
                                    husbandName = null;
                                }
                                if (husbandName != null) {
                                    TextView husbandView = ProfileUi.createTextLabel(activity, "\u0647\u0645\u0633\u0631: ".concat(husbandName), 10.0F, 12);
                                    husbandView.setTextSize(10.0F);
                                    UiFactory.addViewWithSpacing(nameColumn, husbandView, 0, 5, 0, 20);
                                }
                                ViewGroup.MarginLayoutParams nameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
                                nameParams.setMarginStart(AdPreviewHelper.dpToPx(activity, 8));
                                nameParams.setMarginEnd(AdPreviewHelper.dpToPx(activity, 8));
                                profileRow.addView(nameColumn, nameParams);
                                LinearLayout detailColumn = UiFactory.createPaddedColumn(activity, 0);
                                // The father name defaults to an em dash, so the label always has
                                // a value after its prefix.
                                TextView fatherView = UiFactory.createHeading(activity,
                                        "\u0641\u0631\u0632\u0646\u062f: "
                                        .concat(JsonUtils.getStringOrDefault(ad, new String[]{"father_name", "mot_fathername"}, "\u2014")),
                                        10.0F, -13224394, true);
                                fatherView.setTextSize(10.0F);
                                fatherView.setTextSize(10.0F);
                                UiFactory.addViewWithSpacing(detailColumn, fatherView, 0, 0, 22, 12);
                                // City or village and province are listed, blanks are dropped, and
                                // toLinkedSet removes repeats while keeping order. City "A" with
                                // province "A" shows "A", and with province "B" it shows "A - B".
                                Iterable locationParts = ListUtils.listOf(new String[]{JsonUtils.getStringOrDefault(ad,
                                        new String[]{"city_name", "village_name"}, ""),
                                        JsonUtils.getStringOrDefault(ad, new String[]{"province_name", "ostan_name"}, "")});
                                ArrayList nonBlankParts = new ArrayList<>();
                                for (Object part : locationParts) {
                                    if (!StringUtils.isNullOrBlank((String) part)) {
                                        nonBlankParts.add(part);
                                    }
                                }
                                UiFactory.addViewWithSpacing(detailColumn,
                                        ProfileUi.createIconLabel(activity, 2131165504, IterUtils.joinToString(IterUtils.toList(IterUtils.toLinkedSet(nonBlankParts)), " - ", null, null, null, 62),
                                        10.0F, -10724260), 0, 0, 0, 28);
                                profileRow.addView(detailColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
                                UiFactory.addViewWithSpacing(profileCard, profileRow, 0, 0, 0, 28);
                                LinearLayout dateRow = UiFactory.createRowLayout(activity);
                                dateRow.setGravity(16);
                                dateRow.addView(ProfileUi.createIconLabel(activity, 2131165328,
                                        "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a: "
                                        .concat(DateFormatter.format(JsonUtils.getStringOrDefault(ad, new String[]{"death_date", "mot_die_date"}, ""))),
                                        10.0F, -10724260), new LinearLayout.LayoutParams(0, -2, 1.0F));
                                // The grave button starts with placeholder text. It is passed to
                                // ProfileUi.loadGraveButton later, together with graveState.
                                Button graveButton = UiFactory.createButtonDefault(12, null, activity,
                                        "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0632\u0627\u0631\u2026");
                                graveButton.setTextSize(10.0F);
                                graveButton.setMinimumHeight(AdPreviewHelper.dpToPx(activity, 24));
                                // setMinHeight(0) removes the TextView minimum, so the 24 dp from
                                // setMinimumHeight and the 24 dp layout height decide the size.
                                graveButton.setMinHeight(0);
                                graveButton.setPadding(AdPreviewHelper.dpToPx(activity, 5), 0, AdPreviewHelper.dpToPx(activity, 5), 0);
                                graveButton.setTag("profile-grave-navigation");
                                graveButton.setBackground(ProfileUi.createOutlineDrawable(graveButton, -12673678));
                                graveButton.setTextColor(-12673678);
                                Context graveContext = graveButton.getContext();
                                graveButton.setTypeface(UiFactory.getTypeface(graveContext, true));
                                ProfileUi.applyButtonIcon(graveButton, 2131165635, -16777216);
                                ViewGroup.MarginLayoutParams graveParams = new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(activity, 24),
                                        1.0F);
                                graveParams.setMarginStart(AdPreviewHelper.dpToPx(activity, 8));
                                dateRow.addView(graveButton, graveParams);
                                UiFactory.addViewWithSpacing(profileCard, dateRow, 0, 2, 0, 20);
                                // The share button gets an ActivityActionTask with the ad and its
                                // extracted id, and is laid out at full width and 33 dp high.
                                ShareButtonView shareButton = new ShareButtonView(activity, new ActivityActionTask(activity, ad, adId, 1));
                                ViewGroup.MarginLayoutParams shareParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 33));
                                shareParams.setMargins(AdPreviewHelper.dpToPx(activity, 9), AdPreviewHelper.dpToPx(activity, 24), AdPreviewHelper.dpToPx(activity, 7), AdPreviewHelper.dpToPx(activity, 12));
                                profileCard.addView(shareButton, shareParams);
                                // Created empty here and handed to loadGraveButton, where it can
                                // keep state for the grave button across that load.
                                ButtonHolder graveState = new ButtonHolder();
                                UiFactory.addViewWithSpacing(page, profileCard, 0, 0, 12, 12);
                                LinearLayout ceremonyCard = UiFactory.createCardLayout(activity, 14);
                                ViewGroup ceremonyHeader = UiFactory.createRowLayout(activity);
                                TextView ceremonyTitle = UiFactory.createHeading(activity,
                                        JsonUtils.getStringOrDefault(ad, new String[]{"display_title", "ceremony_title"},
                                        "\u0645\u0631\u0627\u0633\u0645"), 13.0F, -14660029, true);
                                ceremonyTitle.setTextSize(13.0F);
                                ceremonyHeader.addView(ceremonyTitle, new LinearLayout.LayoutParams(0, -2, 1.0F));
                                // The badge view reads the ad itself and is given a fixed 50 by 20
                                // dp size with a 6 dp end margin.
                                CeremonyBadgeView badge = new CeremonyBadgeView(activity, ad);
                                ViewGroup.MarginLayoutParams badgeParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 50),
                                        AdPreviewHelper.dpToPx(activity, 20));
                                badgeParams.setMarginEnd(AdPreviewHelper.dpToPx(activity, 6));
                                ceremonyHeader.addView(badge, badgeParams);
                                // The navigation button carries the ad through a
                                // ProfileItemAction. It gets the same size, padding and outline
                                // styling as the grave button, but with a black outline and icon.
                                Button navigationButton = UiFactory.createButtonDefault(4, new ProfileItemAction(activity, ad, 2), activity,
                                        "\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u0645\u0631\u0627\u0633\u0645");
                                navigationButton.setTextSize(10.0F);
                                navigationButton.setMinimumHeight(AdPreviewHelper.dpToPx(activity, 24));
                                navigationButton.setMinHeight(0);
                                navigationButton.setPadding(AdPreviewHelper.dpToPx(activity, 5), 0, AdPreviewHelper.dpToPx(activity, 5), 0);
                                navigationButton.setTag("profile-ceremony-navigation");
                                navigationButton.setTextColor(-16777216);
                                Context navigationContext = navigationButton.getContext();
                                navigationButton.setTypeface(UiFactory.getTypeface(navigationContext, true));
                                ProfileUi.applyButtonIcon(navigationButton, 2131165634, -16777216);
                                navigationButton.setBackground(ProfileUi.createOutlineDrawable(navigationButton, -16777216));
                                ceremonyHeader.addView(navigationButton, new LinearLayout.LayoutParams(-2, AdPreviewHelper.dpToPx(activity, 24)));
                                UiFactory.addViewWithSpacing(ceremonyCard, ceremonyHeader, 0, 0, 0, 28);
                                // audience type 2 hides the women's section, 3 the men's
                                int audienceType = JsonUtils.getIntOrDefault(ad, new String[]{"audience_type"}, 1);
                                // The men's section is built first, then the women's. For example,
                                // audience_type 3 gives only the women's section.
                                for (Boolean women : (List<Boolean>) ListUtils.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
                                    boolean forWomen = women;
                                    if (forWomen && audienceType == 2 || !forWomen && audienceType == 3) {
                                        continue;
                                    }
                                    // A section is skipped when buildAddress returns exactly the
                                    // placeholder literal it is compared with, so only sections
                                    // with a recorded address show a heading, address, time and
                                    // date.
                                    String address = BannerUtils.buildAddress(activity, ad, forWomen);
                                    if (!address.equals("\u062b\u0628\u062a \u0646\u0634\u062f\u0647")) {
                                        UiFactory.addViewWithSpacing(ceremonyCard,
                                                ProfileUi.createTextLabel(activity,
                                                forWomen ? "\u0628\u0627\u0646\u0648\u0627\u0646"
                                                : "\u0622\u0642\u0627\u06cc\u0627\u0646", 11.0F, 8), 0, 12, 0, 20);
                                        UiFactory.addViewWithSpacing(ceremonyCard, ProfileUi.createIconLabelDefault(activity, 2131165504, address, 0.0F, 12), 0, 5, 0, 20);
                                        String time = BannerUtils.extractTime(JsonUtils.getStringOrDefault(ad, new String[]{"start_time", "from_time"}, ""));
                                        String endTime = BannerUtils.extractTime(JsonUtils.getStringOrDefault(ad, new String[]{"end_time", "to_time"}, ""));
                                        // Times combine like this: "18:00" and "20:00" give "18:00
                                        // - 20:00"; only an end time gives that end time; neither
                                        // gives a fixed literal; only a start time keeps the start
                                        // unchanged.
                                        if (!StringUtils.isNullOrBlank(time) && !StringUtils.isNullOrBlank(endTime)) {
                                            time = RegexUtils.concat(time, " - ", endTime);
                                        } else if (StringUtils.isNullOrBlank(time)) {
                                            if (!StringUtils.isNullOrBlank(endTime)) {
                                                time = endTime;
                                            } else {
                                                time = "\u0646\u0627\u0645\u0634\u062e\u0635";
                                            }
                                        }
                                        UiFactory.addViewWithSpacing(ceremonyCard,
                                                ProfileUi.createIconLabelDefault(activity, 2131165331, "\u0633\u0627\u0639\u062a: ".concat(time), 0.0F, 12),
                                                0, 8, 0, 20);
                                        UiFactory.addViewWithSpacing(ceremonyCard,
                                                ProfileUi.createIconLabelDefault(activity, 2131165328,
                                                "\u062a\u0627\u0631\u06cc\u062e: "
                                                .concat(BannerUtils.formatPersianDate(activity,
                                                JsonUtils.getStringOrDefault(ad, new String[]{"ceremony_date", "date"}, ""))), 0.0F, 12),
                                                0, 7, 0, 20);
                                    }
                                }
                                // The countdown view reads the ad directly and is left-aligned
                                // (gravity 3) under the ceremony details.
                                CountdownView countdown = new CountdownView(activity, ad);
                                LinearLayout.LayoutParams countdownParams = new LinearLayout.LayoutParams(-1, -2);
                                countdownParams.topMargin = AdPreviewHelper.dpToPx(activity, 10);
                                countdownParams.gravity = 3;
                                ceremonyCard.addView(countdown, countdownParams);
                                UiFactory.addViewWithSpacing(page, ceremonyCard, 0, 0, 22, 12);
                                LinearLayout posterRow = UiFactory.createRowLayout(activity);
                                Context posterContext = posterRow.getContext();
                                posterRow.setBackground(UiFactory.createBorderDrawable(posterContext, -526339, 16, borderColor));
                                posterRow.setPadding(AdPreviewHelper.dpToPx(activity, 9), AdPreviewHelper.dpToPx(activity, 8), AdPreviewHelper.dpToPx(activity, 9), AdPreviewHelper.dpToPx(activity, 8));
                                posterRow.setGravity(48);
                                LinearLayout actionColumn = UiFactory.createPaddedColumn(activity, 0);
                                // Two favorite toggles, one for "deceased" with the deceased id
                                // and one for "ad" with the ad id, each take a
                                // ProfileActionListener with the same token and route and a
                                // different fixed code. The share icon button sits between them.
                                UiFactory.addViewWithSpacing(actionColumn,
                                        ProfileUi.createFavoriteToggle(activity, "deceased", deceasedId, 2131165466,
                                        "\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0645\u0631\u0627\u0633\u0645 \u0645\u062a\u0648\u0641\u06cc",
                                        new ProfileActionListener(activity, token, route, 0), deceasedName), 34, 0, 5, 8);
                                UiFactory.addViewWithSpacing(actionColumn,
                                        UiFactory.createIconButton(2131165532, (kotlin.jvm.functions.Function0) new ProfileItemAction(activity, ad, 3), activity,
                                        "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u0631\u0648\u0641\u0627\u06cc\u0644"),
                                        34, 0, 5, 8);
                                UiFactory.addViewWithSpacing(actionColumn,
                                        ProfileUi.createFavoriteToggle(activity, "ad", adId, 2131165492,
                                        "\u0630\u062e\u06cc\u0631\u0647 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647",
                                        new ProfileActionListener(activity, token, route, 1), null), 34, 0, 0, 24);
                                posterRow.addView(actionColumn, new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 30), -2));
                                // One image URL list is shared by the poster gallery, its
                                // full-screen click handler and the ceremony list builder, so all
                                // three show the same images.
                                List imageUrls = UiFactory.collectImageUrls(ad);
                                ImageView poster = UiFactory.createImageGallery(activity, imageUrls, 200, 392, 0, 2131165541);
                                // FIT_CENTER keeps the whole poster visible inside the fixed 392
                                // dp height. Width 0 with weight 1 gives it the rest of the row
                                // after the 30 dp action column.
                                poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                poster.setContentDescription("\u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 "
                                        .concat(deceasedName));
                                AdPreviewHelper.setImageOnClick(poster, new FilterClickHandler(activity, imageUrls, deceasedName, 1));
                                posterRow.addView(poster, new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(activity, 392), 1.0F));
                                UiFactory.addViewWithSpacing(page, posterRow, 0, 0, 22, 12);
                                ViewGroup latestHeader = UiFactory.createRowLayout(activity);
                                TextView latestTitle = UiFactory.createHeading(activity,
                                        "\u0622\u062e\u0631\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627",
                                        13.0F, -14660029, true);
                                latestTitle.setTextSize(13.0F);
                                latestHeader.addView(latestTitle, new LinearLayout.LayoutParams(0, -2, 1.0F));
                                // The new-ad button passes the deceased id, so any new ad is
                                // linked to this person even when the id is blank.
                                Button newAdButton = UiFactory.createButtonDefault(4, new ActionTask(activity, deceasedId, 10), activity,
                                        "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062c\u062f\u06cc\u062f");
                                ProfileUi.applyButtonIcon(newAdButton, 2131165336, newAdButton.getCurrentTextColor());
                                latestHeader.addView(newAdButton, new LinearLayout.LayoutParams(-2, AdPreviewHelper.dpToPx(activity, 48)));
                                UiFactory.addViewWithSpacing(page, latestHeader, 0, 0, 8, 12);
                                // The ceremony column is added to the page empty. It is filled
                                // below from the ad's own data and is also passed to
                                // CeremoniesCallback for the server refresh.
                                LinearLayout ceremonyList = UiFactory.createPaddedColumn(activity, 0);
                                UiFactory.addViewWithSpacing(page, ceremonyList, 0, 0, 24, 12);
                                List ceremonies = JsonUtils.toObjectList(0, ad.opt("ceremonies"));
                                if (ceremonies.isEmpty()) {
                                    ceremonies = emptyList;
                                } else {
                                    // keep only ceremonies of this ad (or its parent), without duplicates
                                    String parentId = UiFactory.extractAdId(ad);
                                    String declaredParent = StringUtils.trimText(JsonUtils.getStringOrDefault(ad, new String[]{"parent_ad_id"}, "")).toString();
                                    if (!PersianInputUtils.isValidUsername(declaredParent)) {
                                        declaredParent = null;
                                    }
                                    if (declaredParent != null) {
                                        parentId = declaredParent;
                                    }
                                    if (PersianInputUtils.isValidUsername(parentId)) {
                                        ArrayList related = new ArrayList<>();
                                        Iterator iterator = ceremonies.iterator();
                                        while (iterator.hasNext()) {
                                            Object element = iterator.next();
                                            JSONObject ceremony = (JSONObject) element;
                                            String ceremonyId = JsonUtils.getStringOrDefault(ceremony, new String[]{"ceremony_id", "id", "ad_id"}, "");
                                            String ceremonyParent = StringUtils.trimText(JsonUtils.getStringOrDefault(ceremony, new String[]{"parent_ad_id"}, ""))
                                                    .toString();
                                            // A ceremony stays when its own id equals the parent
                                            // id, or when its trimmed parent_ad_id equals it
                                            // according to ProfileUi.areEqual.
                                            if (ceremonyId.equals(parentId) || ProfileUi.areEqual(ceremonyParent, parentId)) {
                                                related.add(element);
                                            }
                                        }
                                        // Ceremonies are deduplicated by id, or by their full JSON
                                        // text when they have no id, and the first occurrence
                                        // wins. For example, ids a, b, a give a, b.
                                        HashSet seen = new HashSet<>();
                                        ArrayList unique = new ArrayList<>();
                                        int size = related.size();
                                        int index = 0;
                                        while (index < size) {
                                            Object element = related.get(index);
                                            index++;
                                            JSONObject ceremony = (JSONObject) element;
                                            String key = JsonUtils.getStringOrDefault(ceremony, new String[]{"ceremony_id", "id", "ad_id"}, "");
                                            if (StringUtils.isNullOrBlank(key)) {
                                                key = ceremony.toString();
                                            }
                                            if (seen.add(key)) {
                                                unique.add(element);
                                            }
                                        }
                                        ceremonies = unique;
                                    }
                                }
                                // If no ceremony is left, the ad itself is shown as the only
                                // entry, so the list is never built from an empty collection.
                                ProfileUi.buildCeremonyList(ceremonyList, activity, deceasedName, ad, imageUrls, adId, ceremonies.isEmpty() ? ListUtils.singletonList(ad) : ceremonies);
                                AppApiClient apiClient = activity.getSessionHolder();
                                String ceremoniesPath = RegexUtils.buildPath("/v1/deceased/", Uri.encode(deceasedId), "/ceremonies");
                                // The refresh fetch follows the cache setting from
                                // AppHelpers.settings(). The callback gets the same list, name,
                                // ad, images and ad id used for the first build.
                                RegexUtils.fetchJson(apiClient, ceremoniesPath, null, AppHelpers.settings().useCache(),
                                        new CeremoniesCallback(activity, token, route, ceremonyList, deceasedName, ad, imageUrls, adId), 2);
                                // The banners title and list start out GONE. The loader and
                                // category callbacks receive both views.
                                TextView bannersTitle = UiFactory.createHeading(activity,
                                        "\u0628\u0646\u0631\u0647\u0627\u06cc \u0627\u0647\u062f\u0627\u06cc\u06cc",
                                        13.0F, -14660029, true);
                                bannersTitle.setTextSize(13.0F);
                                bannersTitle.setVisibility(8);
                                UiFactory.addViewWithSpacing(page, bannersTitle, 0, 0, 10, 12);
                                LinearLayout bannerList = UiFactory.createPaddedColumn(activity, 0);
                                bannerList.setVisibility(8);
                                UiFactory.addViewWithSpacing(page, bannerList, 0, 0, 24, 12);
                                // These holders are the shared state for banner paging: the
                                // current page starting at 1, loaded banners, total, categories,
                                // and two guards. BannerLoader and BannerCategoryCallback receive
                                // the same instances.
                                Holder bannerPage = new Holder();
                                bannerPage.value = 1;
                                ButtonHolder loadedBanners = new ButtonHolder();
                                loadedBanners.value = new ArrayList<>();
                                Holder bannerTotal = new Holder();
                                ButtonHolder bannerCategories = new ButtonHolder();
                                bannerCategories.value = emptyList;
                                AttachGuard bannersLoading = new AttachGuard();
                                AttachGuard bannersExhausted = new AttachGuard();
                                // The loadBanners holder is created before the BannerLoader and
                                // then receives it, so both the loader and the category callback
                                // can reach the loader through the holder.
                                ButtonHolder loadBanners = new ButtonHolder();
                                loadBanners.value = new BannerLoader(token, route, bannersExhausted, bannersLoading, bannerPage, bannerTotal, loadedBanners, bannerCategories, loadBanners, bannerList, bannersTitle, activity,
                                        deceasedId, deceasedName);
                                TextView galleryTitle = UiFactory.createHeading(activity,
                                        "\u06af\u0627\u0644\u0631\u06cc \u0645\u062a\u0648\u0641\u06cc", 14.0F,
                                        -14660029, true);
                                galleryTitle.setTextSize(14.0F);
                                UiFactory.addViewWithSpacing(page, galleryTitle, 0, 0, 12, 12);
                                LinearLayout galleryList = UiFactory.createPaddedColumn(activity, 10);
                                Context galleryContext = galleryList.getContext();
                                galleryList.setBackground(UiFactory.createBorderDrawable(galleryContext, -1, 16, borderColor));
                                UiFactory.addViewWithSpacing(page, galleryList, 0, 0, 18, 12);
                                // Same candidate keys as the deceased id above, read again for the
                                // gallery loader.
                                String galleryDeceasedId = JsonUtils.getStringOrDefault(ad,
                                        new String[]{"deceased_id", "mot_mainid", "mot_main_id", "ad_main_id"}, "");
                                ArrayList galleryItems = new ArrayList<>();
                                Holder galleryPage = new Holder();
                                galleryPage.value = 1;
                                AttachGuard galleryLoading = new AttachGuard();
                                ButtonHolder loadGallery = new ButtonHolder();
                                // The loader is placed into loadGallery before its first invoke,
                                // so it can find itself through the holder. The first page is
                                // requested at once, even when the deceased id is blank.
                                GalleryLoader galleryLoader = new GalleryLoader(galleryLoading, galleryPage, galleryList, activity, galleryDeceasedId, token, route, galleryItems, loadGallery);
                                loadGallery.value = galleryLoader;
                                galleryLoader.invoke();
                                Button addMediaButton = UiFactory.createButtonDefault(4, new ActionTask(activity, deceasedId, 11), activity,
                                        "\u0627\u0641\u0632\u0648\u062f\u0646 \u062a\u0635\u0648\u06cc\u0631/\u0648\u06cc\u062f\u06cc\u0648");
                                ProfileUi.applyButtonIcon(addMediaButton, 2131165335, addMediaButton.getCurrentTextColor());
                                UiFactory.addViewWithSpacing(page, addMediaButton, 40, 0, 28, 8);
                                // A plain ScrollView with fillViewport and no vertical scrollbar
                                // wraps the page.
                                ScrollView scrollView = new ScrollView(activity);
                                scrollView.setFillViewport(true);
                                scrollView.setVerticalScrollBarEnabled(false);
                                scrollView.addView(page);
                                ScreenHelpers.showContentView(activity, scrollView);
                                // Only with a non-blank deceased id does the page load the grave
                                // info, the first banner page and the banner categories. The
                                // categories are always fetched without cache.
                                if (!StringUtils.isNullOrBlank(deceasedId)) {
                                    ProfileUi.loadGraveButton(token, route, graveState, graveButton, activity, deceasedId);
                                    // The loader is taken back out of its holder and run through
                                    // Invokable.invoke to start the first banner page.
                                    Object bannerLoader = loadBanners.value;
                                    ((Invokable) bannerLoader).invoke();
                                    AppApiClient bannerClient = activity.getSessionHolder();
                                    BannerCategoryCallback categoriesCallback = new BannerCategoryCallback(bannerCategories, activity, token, route, bannerList, loadedBanners, bannersTitle, bannersLoading, bannerTotal, deceasedName, deceasedId,
                                            loadBanners);
                                    RegexUtils.fetchJson(bannerClient, "/v1/banner-categories", null, false, categoriesCallback, 6);
                                }
                                // With a non-blank ad id, a view of the ad is recorded through
                                // fetchJsonWithFlag, and the NoOpReplyHandler ignores the reply.
                                if (!StringUtils.isNullOrBlank(adId)) {
                                    RegexUtils.fetchJsonWithFlag(activity.getSessionHolder(), RegexUtils.buildPath("/v1/ads/", Uri.encode(adId), "/view"), null, AppHelpers.settings().useCache(),
                                            new NoOpReplyHandler(18), 10);
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            // Kind 1 finds the ad for a deceased record and opens it. When no usable ad id exists,
            // a notice is shown with a button to register a new ceremony.
            case 1:
                {
                    MainActivity activity = this.activity;
                    long token = this.token;
                    AppRoute route = this.route;
                    String argument = this.argument;
                    ApiResult result = (ApiResult) o;
                    if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
                        if (!(result instanceof ApiError)) {
                            Object data = ((OkResult) result).data;
                            // The deceased object is read from "deceased", else from the body
                            // itself if it is a JSONObject, else from an empty object.
                            JSONObject deceased = JsonUtils.findJsonObject(data, "deceased");
                            if (deceased == null) {
                                if (data instanceof JSONObject) {
                                    deceased = (JSONObject) data;
                                } else {
                                    deceased = null;
                                }
                                if (deceased == null) {
                                    deceased = new JSONObject();
                                }
                            }
                            // The main ad's id is tried first and becomes "" when missing. The
                            // loop below finds the first ceremony whose extracted ad id is not
                            // blank.
                            JSONObject mainAd = deceased.optJSONObject("main_ad");
                            String adId;
                            if (mainAd != null) {
                                adId = UiFactory.extractAdId(mainAd);
                            } else {
                                adId = null;
                            }
                            if (adId == null) {
                                adId = "";
                            }
                            Iterator iterator = JsonUtils.toObjectList(0, deceased.opt("ceremonies")).iterator();
                            String ceremonyAdId;
                            do {
                                if (!iterator.hasNext()) {
                                    ceremonyAdId = null;
                                    break;
                                }
                                JSONObject ceremony = (JSONObject) iterator.next();
                                ceremonyAdId = UiFactory.extractAdId(ceremony);
                            } while (StringUtils.isNullOrBlank(ceremonyAdId));
                            if (ceremonyAdId == null) {
                                ceremonyAdId = "";
                            }
                            // A ceremony's ad id is used only when the main ad gave none.
                            // Otherwise the main ad's id wins.
                            if (StringUtils.isNullOrBlank(adId)) {
                                adId = ceremonyAdId;
                            }
                            // The trimmed id must have 1 to 128 characters and match the pattern
                            // of letters, digits, underscore and hyphen. The route is then built
                            // from the trimmed id.
                            String trimmedId = StringUtils.trimText(adId).toString();
                            int length = trimmedId.length();
                            if (1 <= length && length < 129 && RegexUtils.matchesPattern("[A-Za-z0-9_-]+", trimmedId)) {
                                // A valid id leaves this screen for a new AD route, so no view is
                                // built here in that case.
                                activity.renderScreen(new AppRoute(ContentType.AD, trimmedId, null, 4));
                            } else {
                                LinearLayout root = UiFactory.createColumn(activity, 16);
                                UiFactory.addMarginedView(root,
                                        UiFactory.createLabelDefault(activity, JsonUtils.getStringOrDefault(deceased, new String[]{"full_name", "deceased_name"}, ""), 22.0F,
                                        ResourceIds.accentColorInt, true, 32), 16, 12);
                                UiFactory.addViewDefault(root,
                                        UiFactory.createLabelDefault(activity,
                                        "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062a\u0648\u0641\u06cc \u0622\u06af\u0647\u06cc \u0641\u0639\u0627\u0644 \u0642\u0627\u0628\u0644 \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                        14.0F, ResourceIds.buttonColor, false, 48), 0, 12, 4);
                                UiFactory.addViewDefault(root,
                                        UiFactory.createSecondaryButton(activity,
                                        "\u062b\u0628\u062a \u0645\u0631\u0627\u0633\u0645 \u062c\u062f\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0645\u062a\u0648\u0641\u06cc (\u062a\u0645\u062f\u06cc\u062f)",
                                        (kotlin.jvm.functions.Function1) new MainActivityActionListener(activity, argument, 0)), 0, 0, 12);
                                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
                            }
                        } else {
                            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, argument, 1));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            // Kind 2 shows a contact message, the user's text and any support reply.
            case 2:
                {
                    MainActivity activity = this.activity;
                    long token = this.token;
                    AppRoute route = this.route;
                    String argument = this.argument;
                    ApiResult result = (ApiResult) o;
                    UnitValue done = UnitValue.INSTANCE;
                    if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
                        if (result instanceof ApiError) {
                            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActionTask(activity, argument, 8));
                        } else {
                            // The message object may sit under "message" or "contact_message", and
                            // an empty object is used otherwise.
                            JSONObject message = JsonUtils.findJsonObject(((OkResult) result).data, "message", "contact_message");
                            if (message == null) {
                                message = new JSONObject();
                            }
                            LinearLayout root = UiFactory.createColumn(activity, 16);
                            root.addView(UiFactory.createLabelDefault(activity,
                                    JsonUtils.getStringOrDefault(message, new String[]{"subject"},
                                    "\u067e\u06cc\u0627\u0645 \u062a\u0645\u0627\u0633"), 21.0F, ResourceIds.backgroundColor, true, 32));
                            // The status label and the public reference, converted to Persian
                            // digits, are joined around a bullet separator into one line.
                            UiFactory.addViewDefault(root,
                                    UiFactory.createLabelDefault(activity,
                                    RegexUtils.concat(ContactStatus.label(activity, JsonUtils.getStringOrDefault(message, new String[]{"status"}, "")), " \u2022 ",
                                    PersianInputUtils.toPersianDigits(JsonUtils.getStringOrDefault(message, new String[]{"public_reference"}, ""))), 13.0F, ResourceIds.accentColorInt, true, 32),
                                    6, 0, 8);
                            ViewGroup card = UiFactory.createCard(activity, 16, 13);
                            LinearLayout rows = UiFactory.createColumn(activity, 0);
                            BannerUtils.addInfoRow(activity, rows, "\u0646\u0627\u0645", JsonUtils.getStringOrDefault(message, new String[]{"name"}, ""));
                            BannerUtils.addInfoRow(activity, rows, "\u0645\u0648\u0628\u0627\u06cc\u0644",
                                    JsonUtils.getStringOrDefault(message, new String[]{"mobile"}, ""));
                            BannerUtils.addInfoRow(activity, rows, "\u0627\u06cc\u0645\u06cc\u0644", JsonUtils.getStringOrDefault(message, new String[]{"email"}, ""));
                            BannerUtils.addInfoRow(activity, rows, "\u062a\u0627\u0631\u06cc\u062e \u062b\u0628\u062a",
                                    DateFormatter.format(JsonUtils.getStringOrDefault(message, new String[]{"created_at"}, "")));
                            card.addView(rows);
                            UiFactory.addViewDefault(root, card, 12, 0, 8);
                            String messageText = JsonUtils.getStringOrDefault(message, new String[]{"message"}, "");
                            // The user's own text section is added only when its message is
                            // non-blank.
                            if (!StringUtils.isNullOrBlank(messageText)) {
                                root.addView(UiFactory.createSectionHeader(activity, "\u067e\u06cc\u0627\u0645 \u0634\u0645\u0627", null, null));
                                ViewGroup messageCard = UiFactory.createCard(activity, 16, 13);
                                messageCard.addView(UiFactory.createLabelDefault(activity, messageText, 14.0F, ResourceIds.iconColor, false, 48));
                                UiFactory.addViewDefault(root, messageCard, 6, 0, 8);
                            }
                            String reply = JsonUtils.getStringOrDefault(message, new String[]{"admin_reply"}, "");
                            // The reply section is added only when admin_reply is non-blank. Its
                            // date line appears only when replied_at is present too.
                            if (!StringUtils.isNullOrBlank(reply)) {
                                root.addView(UiFactory.createSectionHeader(activity,
                                        "\u067e\u0627\u0633\u062e \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                        null, null));
                                ViewGroup replyCard = UiFactory.createCard(activity, 16, 13);
                                replyCard.addView(UiFactory.createLabelDefault(activity, reply, 14.0F, ResourceIds.iconColor, false, 48));
                                String repliedAt = JsonUtils.getStringOrDefault(message, new String[]{"replied_at"}, "");
                                if (!StringUtils.isNullOrBlank(repliedAt)) {
                                    TextView repliedAtView = UiFactory.createLabelDefault(activity, DateFormatter.format(repliedAt), 12.0F, ResourceIds.buttonColor, false, 48);
                                    repliedAtView.setPadding(0, AdPreviewHelper.dpToPx(activity, 8), 0, 0);
                                    replyCard.addView(repliedAtView);
                                }
                                UiFactory.addViewDefault(root, replyCard, 6, 0, 8);
                            }
                            // The back button is always added last and is a ClickHandler3 with a
                            // fixed code.
                            UiFactory.addMarginedView(root,
                                    UiFactory.createSecondaryButton(activity,
                                    "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                    (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 17)), 16, 24);
                            ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
                        }
                    }
                    return done;
                }
            // Kind 3 shows FAQ search results as cards. Each card opens its question when the
            // question has an id.
            case 3:
                {
                    MainActivity activity = this.activity;
                    long token = this.token;
                    AppRoute route = this.route;
                    String argument = this.argument;
                    ResendResult result = (ResendResult) o;
                    if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
                        if (result instanceof ResendError) {
                            AppUiHelpers.showErrorDialog(activity, ((ResendError) result).error.message, new ActionTask(activity, argument, 12));
                        } else {
                            String heading = RegexUtils.buildPath("\u0646\u062a\u06cc\u062c\u0647 \u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u00ab",
                                    argument, "\u00bb");
                            // The success value is cast to a List whose elements are cast to
                            // FaqQuestion in the loop below.
                            List questions = (List) ((ResendSuccess) result).value;
                            activity.getToolbar().setTitle("\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644");
                            LinearLayout root = UiFactory.createColumn(activity, 16);
                            // The path header shows the current route id after its last ':',
                            // URL-decoded. An id "faq:a%20b" gives "a b", and a null id uses the
                            // empty fallback.
                            String routeId = activity.getCurrentRoute().id;
                            String path = Uri.decode(StringUtils.substringAfterLast(routeId != null ? routeId : fallback, ':'));
                            UiFactory.addViewDefault(root, ActivityHelper2.createPathHeader(activity, path), 0, 18, 4);
                            root.addView(UiFactory.createLabelDefault(activity, heading, 20.0F, ResourceIds.backgroundColor, true, 32));
                            if (questions.isEmpty()) {
                                UiFactory.addViewDefault(root,
                                        UiFactory.createEmptyState(activity,
                                        "\u067e\u0627\u0633\u062e\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f",
                                        "\u0639\u0628\u0627\u0631\u062a \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.",
                                        null, null), 12, 0, 8);
                            } else {
                                Iterator iterator = questions.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    int next = index + 1;
                                    FaqQuestion question = (FaqQuestion) element;
                                    String questionId = question.id;
                                    CardContainer card = UiFactory.createCard(activity, 16, 13);
                                    // Only cards with a non-blank question id are clickable and
                                    // focusable, and only they get a click listener.
                                    card.setClickable(!StringUtils.isNullOrBlank(questionId));
                                    card.setFocusable(!StringUtils.isNullOrBlank(questionId));
                                    ViewGroup content = UiFactory.createColumn(activity, 0);
                                    content.addView(UiFactory.createLabelDefault(activity, question.question, 14.5F, ResourceIds.iconColor, true, 32));
                                    String shortAnswer = question.shortAnswer;
                                    // A blank short answer is skipped. A present one is shown as
                                    // HTML and cut to three lines with an ellipsis.
                                    if (StringUtils.isNullOrBlank(shortAnswer)) {
                                        shortAnswer = null;
                                    }
                                    if (shortAnswer != null) {
                                        TextView answerView = AppUtils.createHtmlTextView(activity, shortAnswer);
                                        answerView.setMaxLines(3);
                                        answerView.setEllipsize(TextUtils.TruncateAt.END);
                                        answerView.setPadding(0, AdPreviewHelper.dpToPx(activity, 7), 0, 0);
                                        content.addView(answerView);
                                    }
                                    card.addView(content);
                                    if (!StringUtils.isNullOrBlank(questionId)) {
                                        card.setOnClickListener(new ClickActionListener(activity, questionId, 0));
                                    }
                                    // The first result card has top margin 12 and the rest have 8.
                                    UiFactory.addViewDefault(root, card, index == 0 ? 12 : 8, 0, 8);
                                    index = next;
                                }
                            }
                            ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                return renderFaqTopic(o);
            case 5:
                return renderTopicText(o);
            case 6:
                return handleOtpRequest(o);
            case 7:
                return renderNotification(o);
            case 8:
                return renderOrder(o);
            case 9:
                return renderPaymentResult(o);
            case 10:
                return renderPlace(o);
            case 11:
                return renderPlaceReport(o);
            case 12:
                return renderSearchResults(o);
            case 13:
                return renderService(o);
            default:
                {
                    // Default branch: shows a support ticket with its messages and either a reopen
                    // button or a reply box.
                    MainActivity activity = this.activity;
                    long token = this.token;
                    AppRoute route = this.route;
                    String ticketId = this.argument;
                    ApiResult result = (ApiResult) o;
                    if (AppUiHelpers.isCurrentScreen(activity, token, route)) {
                        if (result instanceof ApiError) {
                            AppUiHelpers.showErrorDialog(activity, ((ApiError) result).message, new ActivityAction2(activity, ticketId, 4));
                        } else {
                            JSONObject ticket = JsonUtils.findJsonObject(((OkResult) result).data, "ticket");
                            if (ticket == null) {
                                ticket = new JSONObject();
                            }
                            LinearLayout root = UiFactory.createColumn(activity, 16);
                            root.addView(UiFactory.createLabelDefault(activity,
                                    JsonUtils.getStringOrDefault(ticket, new String[]{"subject"},
                                    "\u062a\u06cc\u06a9\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"), 20.0F,
                                    ResourceIds.backgroundColor, true, 32));
                            // A status of "closed" or "resolved", compared after lower-casing,
                            // marks the ticket closed. The label still shows the raw status, or
                            // "-" when it is missing.
                            String status = JsonUtils.getStringOrDefault(ticket, new String[]{"status"}, "").toLowerCase(Locale.ROOT);
                            boolean closed = SetUtils.setOf(new String[]{"closed", "resolved"}).contains(status);
                            UiFactory.addViewDefault(root,
                                    UiFactory.createLabelDefault(activity,
                                    "\u0648\u0636\u0639\u06cc\u062a: ".concat(JsonUtils.getStringOrDefault(ticket, new String[]{"status"}, "-")),
                                    12.5F, closed ? ResourceIds.buttonColor : ResourceIds.accentColorInt, true, 32), 6, 0, 8);
                            JSONArray messagesArray = ticket.optJSONArray("messages");
                            Iterable messages;
                            if (messagesArray != null) {
                                messages = JsonUtils.objectsOf(messagesArray);
                            } else {
                                messages = null;
                            }
                            int index = 0;
                            // A missing "messages" array iterates NoItems.INSTANCE, so no message
                            // cards are added.
                            for (Object element : messages == null ? NoItems.INSTANCE : messages) {
                                int next = index + 1;
                                JSONObject message = (JSONObject) element;
                                // Only sender_type exactly "user" gets the surface colour. Every
                                // other sender gets the success colour.
                                boolean fromUser = JsonUtils.getStringOrDefault(message, new String[]{"sender_type"}, "").equals("user");
                                CardContainer card = UiFactory.createCard(activity, 16, 12);
                                card.setCardBackgroundColor(fromUser ? ResourceIds.surfaceColorInt : ResourceIds.successColor);
                                ViewGroup content = UiFactory.createColumn(activity, 0);
                                content.addView(UiFactory.createLabelDefault(activity, JsonUtils.getStringOrDefault(message, new String[]{"content"}, ""), 13.5F, ResourceIds.iconColor, false,
                                        48));
                                TextView dateView = UiFactory.createLabelDefault(activity, DateFormatter.format(JsonUtils.getStringOrDefault(message, new String[]{"created_at"}, "")), 12.0F,
                                        ResourceIds.buttonColor, false, 48);
                                dateView.setPadding(0, AdPreviewHelper.dpToPx(activity, 7), 0, 0);
                                content.addView(dateView);
                                // An attachment button is added only for a non-blank file_url. It
                                // passes that URL with a fixed code.
                                String fileUrl = JsonUtils.getStringOrDefault(message, new String[]{"file_url"}, "");
                                if (!StringUtils.isNullOrBlank(fileUrl)) {
                                    View attachmentButton = UiFactory.createSecondaryButton(activity,
                                            "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u067e\u06cc\u0648\u0633\u062a",
                                            (kotlin.jvm.functions.Function1) new MainActivityActionListener(activity, fileUrl, 17));
                                    attachmentButton.setPadding(0, AdPreviewHelper.dpToPx(activity, 6), 0, 0);
                                    content.addView(attachmentButton);
                                }
                                card.addView(content);
                                UiFactory.addViewDefault(root, card, index == 0 ? 12 : 8, 0, 8);
                                index = next;
                            }
                            // A closed ticket offers only the reopen button. An open one gets the
                            // reply input, the send button and the close button.
                            if (closed) {
                                UiFactory.addMarginedView(root,
                                        UiFactory.createPrimaryButton(activity,
                                        "\u0628\u0627\u0632\u06af\u0634\u0627\u06cc\u06cc \u062a\u06cc\u06a9\u062a",
                                        (kotlin.jvm.functions.Function0) new ActivityAction2(activity, ticketId, 5)), 16, 24);
                            } else {
                                CityItem input = UiFactory.createTextInput(131073, 4, activity, "\u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f");
                                InputContainer inputLayout = (InputContainer) input.first;
                                EditTextField inputField = (EditTextField) input.second;
                                // unsent reply text is kept as a draft per ticket
                                String draftKey = RegexUtils.prefixedKey("reply_", ticketId);
                                // The saved draft is read from the PrefStore held in
                                // activity.uiHolder. A blank draft leaves the field empty.
                                String draft = PrefReader.read(((PrefStore) activity.uiHolder.getValue()).prefs, draftKey);
                                if (StringUtils.isNullOrBlank(draft)) {
                                    draft = null;
                                }
                                if (draft != null) {
                                    inputField.setText(draft);
                                }
                                // The watcher gets the same draft key, so edits in this field go
                                // to this ticket's draft entry.
                                inputField.addTextChangedListener(new ReplyTextWatcher(2, activity, draftKey));
                                UiFactory.addMarginedView(root, inputLayout, 14, 8);
                                // The send action receives the field, its container, the ticket id
                                // and the draft key, so it can read the text, show input errors
                                // and handle the stored draft.
                                UiFactory.addViewDefault(root,
                                        UiFactory.createPrimaryButton(activity, "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645",
                                        (kotlin.jvm.functions.Function0) new DispatchRunnable2(inputField, inputLayout, activity, ticketId, draftKey)), 0, 8, 4);
                                // The close button passes the ticket id with a fixed code and sits
                                // last, with a 24-unit bottom margin.
                                UiFactory.addViewDefault(root,
                                        UiFactory.createSecondaryButton(activity, "\u0628\u0633\u062a\u0646 \u062a\u06cc\u06a9\u062a", (kotlin.jvm.functions.Function1) new MainActivityActionListener(activity, ticketId, 16)),
                                        0, 24, 4);
                            }
                            ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
