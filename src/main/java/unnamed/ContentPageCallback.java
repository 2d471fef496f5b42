/*
 * Handles asynchronous results for the main screen, with the kind field choosing the behaviour.
 * Kinds 0 and 1 store an ads filter value and then reload the ad list. Kind 2 turns a loaded
 * content page result into a scrollable column of views and shows it. Any other kind treats the
 * input as a clicked view and sends a favorites request. The activity, content key and page name
 * captured at construction are shared by every branch, and every branch returns the Unit
 * singleton.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class ContentPageCallback implements Callback {
    /**
     * Selects the branch in onResult: 0 and 1 set filters, 2 renders a page, and any other value
     * posts a favorite.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * Content key. In kind 2 the exact values help and terms add extra blocks, and in the default
     * branch it becomes the first encoded path segment.
     */
    public final String content;
    /**
     * Page name. It is the fallback title, it is passed on to reloads and to the retry action, and
     * it is sent as the second path segment.
     */
    public final String page;

    public ContentPageCallback(MainActivity activity, String content, String page, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
        this.page = page;
    }

    @Override
    public final Object onResult(Object o) {
        // The fields are read into locals once before dispatch. The caller must pass the object
        // type that the chosen branch casts to, or a ClassCastException follows.
        int kind = this.kind;
        MainActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        String page = this.page;
        String content = this.content;
        switch (kind) {
            case 0: {
                String it = (String) o;
                // Calling getClass throws on a null result, so a null value stops the branch
                // before the filter or the list is touched.
                it.getClass();
                activity.setAdsGenderFilter(it);
                // The list is reloaded only after the filter is stored, so the reload sees the new
                // value.
                ProvinceUtils.loadAdList(activity, content, page, 1);
                return unit;
            }
            case 1: {
                String it = (String) o;
                // Same order as kind 0: null check, then store the ceremony filter, then reload.
                it.getClass();
                activity.setAdsCeremonyFilter(it);
                ProvinceUtils.loadAdList(activity, content, page, 1);
                return unit;
            }
            case 2: {
                // Unpacks the page, its lists and an optional notice. The page may be null, but
                // lists is read without a null check in the help and terms paths.
                ContentPageResult it = (ContentPageResult) o;
                ContentPage item = it.page;
                ContentLists contentList = it.lists;
                String notice = it.notice;
                // Root column that collects every view built below. It is wrapped in a scroll
                // container at the end.
                LinearLayout view = UiFactory.createColumn(activity, 16);

                // Page title, falling back to the given name or the app name
                String title;
                if (item != null) {
                    title = item.title;
                } else {
                    title = null;
                }
                // A null title becomes empty so the blank test covers both cases. For example, a
                // title of three spaces with page about ends up as about, and with page null the
                // fixed fallback string is used.
                if (title == null) {
                    title = "";
                }
                if (StringUtils.isBlank(title)) {
                    if (page == null) {
                        title = "\u0622\u0631\u0645\u0627\u0646\u0627";
                    } else {
                        title = page;
                    }
                }
                // The title label is always added first, even when the rest of the page turns out
                // empty.
                view.addView(UiFactory.createLabelDefault(activity, title, 22.0F, ResourceIds.backgroundColor, true, 32));

                Iterable sections;
                if (item != null) {
                    sections = item.sections;
                } else {
                    sections = null;
                }
                // Used as a boolean flag. Any section, page body, FAQ list or terms list that adds
                // views sets it to 1, and it decides between the empty state and the notice badge
                // at the end.
                int hasContent = 0;
                // A null section list is swapped for the empty list, so the loop simply runs zero
                // times.
                for (Iterator sectionIterator = (sections == null ? EmptyList.INSTANCE : sections).iterator(); sectionIterator.hasNext();) {
                    ContentSection section = (ContentSection) sectionIterator.next();
                    String sectionTitle = section.title;
                    String sectionBody = section.body;
                    // Title and body of a section are checked separately, so a section with a
                    // blank title still contributes its body.
                    if (!StringUtils.isBlank(sectionTitle)) {
                        UiFactory.addViewDefault(view, UiFactory.createLabelDefault(activity, sectionTitle, 16.0F, ResourceIds.iconColor, true, 32), 16, 0, 8);
                        hasContent = 1;
                    }
                    if (!StringUtils.isBlank(sectionBody)) {
                        TextView innerBody = UiFactory.createLabelDefault(activity, sectionBody, 14.0F, ResourceIds.iconColor, false, 48);
                        // Line spacing multiplier 1.3 on plain-text section bodies. Unlike the
                        // page body below, section bodies are not passed through the HTML helper.
                        innerBody.setLineSpacing(0.0F, 1.3F);
                        UiFactory.addViewDefault(view, innerBody, 10, 0, 8);
                        hasContent = 1;
                    }
                }

                String body;
                if (item != null) {
                    body = item.body;
                } else {
                    body = null;
                }
                if (body == null) {
                    body = "";
                }
                // The page body is set through setLinkedHtml on an initially empty label, so it is
                // rendered as HTML rather than as plain text.
                if (!StringUtils.isBlank(body)) {
                    TextView htmlView = UiFactory.createLabelDefault(activity, "", 14.0F, ResourceIds.iconColor, false, 48);
                    AppHelpers.setLinkedHtml(activity, htmlView, body);
                    htmlView.setLineSpacing(0.0F, 1.3F);
                    UiFactory.addViewDefault(view, htmlView, 12, 0, 8);
                    hasContent = 1;
                }

                // content is dereferenced here, so a null content key throws. Only the exact keys
                // help and terms get extra blocks.
                if (content.equals("help")) {
                    // The returned pair holds the search container as first and the text field as
                    // second. Both are handed to the search button's task.
                    CityItem data2 = UiFactory.createTextInputDefault(0, 12, activity,
                            "\u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u062f\u0631 \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u06cc \u0645\u062a\u062f\u0627\u0648\u0644");
                    CancelAction search = (CancelAction) data2.first;
                    EditTextField query = (EditTextField) data2.second;
                    UiFactory.addMarginedView(view, search, 14, 8);
                    // Primary search button whose InputValidationTask receives the query field,
                    // its container and the activity, with kind 0.
                    UiFactory.addViewDefault(view,
                            UiFactory.createPrimaryButton(activity,
                                    "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0631\u0627\u0647\u0646\u0645\u0627",
                                    (kotlin.jvm.functions.Function0) new InputValidationTask(query, search, activity, 0)), 0, 8, 4);
                    UiFactory.addViewDefault(view,
                            UiFactory.createSecondaryButton(activity,
                                    "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0633\u0624\u0627\u0644\u200c\u0647\u0627",
                                    (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 18)), 0, 8, 4);
                    // The FAQ list must be non-null. When it is empty, no header, divider or cards
                    // are added and the flag is left unchanged.
                    List faqs = contentList.faqs;
                    if (!faqs.isEmpty()) {
                        view.addView(UiFactory.createSectionHeader(activity,
                                "\u067e\u0631\u0633\u0634\u200c\u0647\u0627\u06cc \u067e\u0631\u062a\u06a9\u0631\u0627\u0631",
                                null, null));
                        view.addView(UiFactory.createDivider(activity));
                        Iterator faqIterator = faqs.iterator();
                        // Zero-based position of the current FAQ. It gives the first card a top
                        // margin of 8 and later cards 7.
                        int fact = 0;
                        while (faqIterator.hasNext()) {
                            Object next = faqIterator.next();
                            int index = fact + 1;
                            // Guards against the counter wrapping past Integer.MAX_VALUE; with
                            // ordinary list sizes it never fires.
                            if (fact < 0) {
                                AppUtils2.throwIndexOverflow();
                                throw null;
                            }
                            FaqItem faq = (FaqItem) next;
                            ViewGroup card = UiFactory.createCard(activity, 16, 13);
                            ViewGroup col = UiFactory.createColumn(activity, 0);
                            col.addView(UiFactory.createLabelDefault(activity, faq.question, 14.5F, ResourceIds.iconColor, true, 32));
                            String answer = faq.answer;
                            // Questions are always shown, answers only when not blank, with 7 dp
                            // of top padding separating the answer from the question.
                            if (!StringUtils.isBlank(answer)) {
                                TextView answerView = UiFactory.createLabelDefault(activity, answer, 13.0F, ResourceIds.buttonColor, false, 48);
                                answerView.setPadding(0, AdPreviewHelper.dpToPx(activity, 7), 0, 0);
                                col.addView(answerView);
                            }
                            card.addView(col);
                            UiFactory.addViewDefault(view, card, fact == 0 ? 8 : 7, 0, 8);
                            fact = index;
                        }
                        // Set after the loop, so any non-empty FAQ list counts as content.
                        hasContent = 1;
                    }
                    // The support buttons below are added on every help page but do not set the
                    // flag. A help page with no other content therefore shows these buttons
                    // followed by the empty state.
                    UiFactory.addViewDefault(view,
                            UiFactory.createPrimaryButton(activity,
                                    "\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                    (kotlin.jvm.functions.Function0) new SupportClickAction(activity, 3)), 18, 0, 8);
                    UiFactory.addMarginedView(view,
                            UiFactory.createSecondaryButton(activity,
                                    "\u062b\u0628\u062a \u062a\u06cc\u06a9\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                                    (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 19)), 8, 24);
                    UiFactory.addMarginedView(view,
                            UiFactory.createSecondaryButton(activity,
                                    "\u0627\u0637\u0644\u0627\u0639\u06cc\u0647\u200c\u0647\u0627 \u0648 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc\u200c\u0647\u0627\u06cc \u0622\u0631\u0645\u0627\u0646\u0627",
                                    (kotlin.jvm.functions.Function1) new ClickHandler3(activity, 20)), 8, 24);
                } else if (content.equals("terms")) {
                    // The terms path mirrors the FAQ path, except that term bodies are rendered
                    // through setLinkedHtml.
                    List terms = contentList.terms;
                    if (!terms.isEmpty()) {
                        view.addView(UiFactory.createSectionHeader(activity,
                                "\u0645\u062a\u0646 \u062c\u0627\u0631\u06cc \u0642\u0648\u0627\u0646\u06cc\u0646",
                                null, null));
                        view.addView(UiFactory.createDivider(activity));
                        Iterator termIterator = terms.iterator();
                        // Same card spacing rule as the FAQ list: margin 8 for the first card and
                        // 7 for the rest.
                        int factx = 0;
                        while (termIterator.hasNext()) {
                            Object next = termIterator.next();
                            int index = factx + 1;
                            if (factx < 0) {
                                AppUtils2.throwIndexOverflow();
                                throw null;
                            }
                            TermItem term = (TermItem) next;
                            ViewGroup card = UiFactory.createCard(activity, 16, 13);
                            ViewGroup col = UiFactory.createColumn(activity, 0);
                            col.addView(UiFactory.createLabelDefault(activity, term.title, 14.5F, ResourceIds.iconColor, true, 32));
                            String body3 = term.body;
                            if (!StringUtils.isBlank(body3)) {
                                TextView view2 = UiFactory.createLabelDefault(activity, "", 13.0F, ResourceIds.buttonColor, false, 48);
                                AppHelpers.setLinkedHtml(activity, view2, body3);
                                view2.setPadding(0, AdPreviewHelper.dpToPx(activity, 7), 0, 0);
                                col.addView(view2);
                            }
                            card.addView(col);
                            UiFactory.addViewDefault(view, card, factx == 0 ? 8 : 7, 0, 8);
                            factx = index;
                        }
                        hasContent = 1;
                    }
                }

                // With nothing added, the page shows an empty state. Its message is the notice
                // when one is present and a fixed text otherwise, and its retry action is a
                // DialogAction for the same content and page.
                if (hasContent == 0) {
                    UiFactory.addViewDefault(view,
                            UiFactory.createEmptyState(activity,
                                    "\u0645\u062d\u062a\u0648\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                                    notice == null
                                            ? "\u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0645\u062d\u062a\u0648\u0627\u06cc \u0642\u0627\u0628\u0644 \u0646\u0645\u0627\u06cc\u0634 \u0646\u062f\u0627\u0631\u062f."
                                            : notice, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                                    (kotlin.jvm.functions.Function0) new DialogAction(activity, content, page, 4)), 14, 0, 8);
                } else if (notice != null) {
                    // Some content came from the cached copy
                    TextView posts = UiFactory.createLabel(activity,
                            "\u0628\u062e\u0634\u06cc \u0627\u0632 \u0645\u062d\u062a\u0648\u0627 \u0627\u0632 \u0646\u0633\u062e\u0647 \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                            12.5F, ResourceIds.warningColorInt, true, 17);
                    // When content exists, the notice text itself is not shown. Only a fixed
                    // warning label is drawn, on a rounded badge with 8 dp corners and 12 by 9 dp
                    // padding.
                    GradientDrawable badge = new GradientDrawable();
                    badge.setCornerRadius(AdPreviewHelper.dpToPx(activity, 8));
                    badge.setColor(ResourceIds.dangerColor);
                    posts.setBackground(badge);
                    posts.setPadding(AdPreviewHelper.dpToPx(activity, 12), AdPreviewHelper.dpToPx(activity, 9),
                            AdPreviewHelper.dpToPx(activity, 12), AdPreviewHelper.dpToPx(activity, 9));
                    UiFactory.addViewDefault(view, posts, 12, 0, 8);
                }
                // The whole column is built before it is wrapped and handed to showContentView, so
                // the screen changes in a single step.
                ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, view, 0, 12));
                return unit;
            }
            default: {
                ((View) o).getClass();
                // The input is only null-checked as a View. content and page must both be non-null
                // before the request is built.
                SessionHolder session = activity.getSessionHolder();
                ThreadPolicy policy = ThreadPolicy.MAIN;
                ClickHandler3 callback = new ClickHandler3(activity, 21);
                content.getClass();
                page.getClass();
                // Uri.encode escapes characters such as slashes and spaces, so each value stays a
                // single path segment. For content news and page a b, the path is
                // /v1/favorites/news/a%20b.
                String firstParam = Uri.encode(content);
                String secondParam = Uri.encode(page);
                // The response goes to a ClickHandler3 with kind 21.
                session.sendRequest("/v1/favorites/" + firstParam + "/" + secondParam, null, true, callback);
                return unit;
            }
        }
    }
}
