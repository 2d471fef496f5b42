/*
 * Applies one emitted value to a target whose type depends on kind. With kind 1 it rebuilds a
 * search screen from a ContentState. With kind 0 it resumes a RelayOwner unless that owner's state
 * holder holds a failure. Any other kind writes a float into a FloatKeyElement. The payload must
 * match the kind, because each branch casts it straight away. In kind 1, every call clears and
 * refills messageContainer, so the screen reflects only the latest state and never stacks views
 * from earlier states.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public final class StateRenderer implements SuspendTransform {
    /**
     * Selects the branch in transform: 0 and 1 are named cases, and every other value takes the
     * default float branch.
     */
    public final int kind;
    /**
     * Target of the update, cast to FloatKeyElement, DeceasedSearchView or RelayOwner according to
     * kind.
     */
    public final Object payload;

    public StateRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object value, SnapshotSource snapshotSource) {
        int mode = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        switch (mode) {
            default: {
                // The value must be a Number and only its float form is stored, so an Integer 3
                // becomes 3.0f.
                float floatValue = ((Number)value).floatValue();
                ((FloatKeyElement)target).value.setValue(floatValue);
                return unit;
            }
            case 1: {
                value = (ContentState)value;
                DeceasedSearchView searchView = (DeceasedSearchView)target;
                // The checkbox is reset and all children are removed first, so the chain below
                // always starts from an empty container.
                searchView.confirmCheckBox.setChecked(false);
                searchView.messageContainer.removeAllViews();
                ActionButton actionButton = searchView.searchButton;
                int loading = ((ContentState)value).loading ? 1 : 0;
                int total = ((ContentState)value).total;
                List<DeceasedEntry> list = ((ContentState)value).items;
                int page = ((ContentState)value).page;
                int current = ((ContentState)value).current;
                boolean hasResults = ((ContentState)value).hasResults;
                boolean validationError = ((ContentState)value).validationError;
                boolean unavailable = ((ContentState)value).unavailable;
                String errorMessage = ((ContentState)value).errorMessage;
                // While loading, the button is disabled and dimmed to 70% opacity, so no second
                // search can start until the state clears loading.
                actionButton.setEnabled(loading == 0);
                float alpha = ((ContentState)value).loading ? 0.7f : 1.0f;
                actionButton.setAlpha(alpha);
                String text = !((ContentState)value).loading ? searchView.getContext().getString(2131820636) : "\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u062c\u0648\u2026";
                actionButton.setText(text);
                // 0 is View.VISIBLE and 8 is View.GONE. The container is shown only when some flag
                // gives it content, so a state with every flag false, no error and no results
                // hides it.
                int visibility = validationError || ((ContentState)value).loading || errorMessage != null || unavailable || hasResults ? 0 : 8;
                searchView.messageContainer.setVisibility(visibility);
                // emptyFlag is 1 only when hasResults is true, page is 0 and items is empty. A
                // later page with no items is therefore not treated as empty.
                int emptyFlag = !hasResults || page != 0 || !list.isEmpty() ? 0 : 1;
                // Order is priority: a validation error beats loading, which beats an error or
                // unavailable notice, then the empty notice, then results. Only the first matching
                // case adds views.
                if (validationError) {
                    LinearLayout linearLayout = searchView.messageContainer;
                    Context context = searchView.getContext();
                    linearLayout.addView(AppUiHelper.buildDeceasedNotice(0, 56, null, context, "\u062d\u062f\u0627\u0642\u0644 \u06f3 \u062d\u0631\u0641 \u0627\u0632 \u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", "\u0646\u0627\u0645 \u067e\u062f\u0631 \u0648 \u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0646\u06cc\u0633\u062a\u0646\u062f."));
                } else if (loading != 0) {
                    LinearLayout linearLayout = searchView.messageContainer;
                    Context context = searchView.getContext();
                    text = searchView.getContext().getString(2131820640);
                    linearLayout.addView(AppUiHelper.buildDeceasedNotice(0, 52, null, context, text, null));
                } else if (errorMessage != null || unavailable) {
                    LinearLayout linearLayout = searchView.messageContainer;
                    Context context = searchView.getContext();
                    // When unavailable is set, its resource text wins over errorMessage. This is
                    // also the only notice built with a click listener.
                    String noticeText = unavailable ? searchView.getContext().getString(2131820642) : (errorMessage != null ? errorMessage : "");
                    View notice = AppUiHelper.buildDeceasedNotice(0, 44, new SearchViewClickListener(searchView, 2), context, noticeText, null);
                    linearLayout.addView(notice);
                } else if (emptyFlag != 0) {
                    LinearLayout linearLayout = searchView.messageContainer;
                    Context context = searchView.getContext();
                    text = searchView.getContext().getString(2131820631);
                    linearLayout.addView(AppUiHelper.buildDeceasedNotice(Color.rgb(179, 38, 30), 28, null, context, text, null));
                } else if (hasResults) {
                    // Results are framed by a header formatted with page in Persian digits and,
                    // after the cards, a footer with current and total.
                    text = searchView.getContext().getString(2131820634, PersianInputUtils.toPersianDigits(page));
                    DeceasedSearchView.addMessageView(searchView, text);
                    for (DeceasedEntry deceasedEntry : list) {
                        Context context = searchView.getContext();
                        DeceasedCard card = DeceasedCardFactory.createRenewDeceasedCard(context, deceasedEntry, searchView.onCreate);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        LinearLayout container = searchView.messageContainer;
                        // Each card fills the width and wraps its height. Its top margin comes
                        // from marginPx(container, 0) and its bottom margin from
                        // marginPx(container, 10).
                        layoutParams.setMargins(0, RegexUtils.marginPx(container, 0), 0, RegexUtils.marginPx(container, 10));
                        searchView.messageContainer.addView(card, layoutParams);
                    }
                    text = searchView.getContext().getString(2131820632, PersianInputUtils.toPersianDigits(current), PersianInputUtils.toPersianDigits(total));
                    DeceasedSearchView.addMessageView(searchView, text);
                    // Previous is added only when current exceeds 1, and next only while current
                    // is below total, so current 1 of total 1 adds neither. Each listener gets the
                    // state plus 0 or 1 for the direction.
                    if (current > 1) {
                        LinearLayout linearLayout = searchView.messageContainer;
                        Context context = searchView.getContext();
                        String prevLabel = searchView.getContext().getString(2131820633);
                        View prevButton = UiFactory.createSecondaryButton(context, prevLabel, (kotlin.jvm.functions.Function1) new ActionClickListener(searchView, (ContentState)value, 0));
                        UiFactory.addViewDefault(linearLayout, prevButton, 0, 8, 4);
                    }
                    if (current < total) {
                        LinearLayout linearLayout = searchView.messageContainer;
                        Context context = searchView.getContext();
                        text = searchView.getContext().getString(2131820630);
                        View nextButton = UiFactory.createSecondaryButton(context, text, (kotlin.jvm.functions.Function1) new ActionClickListener(searchView, (ContentState)value, 1));
                        UiFactory.addViewDefault(linearLayout, nextButton, 0, 8, 4);
                    }
                    View scrollView;
                    // The scroll is posted so that it runs after the new children are laid out,
                    // and only when initialLoad is set and a scroll view exists.
                    if (searchView.hasAttached && (scrollView = searchView.scrollView) != null) {
                        scrollView.post(new DeferredAction(searchView, 0));
                    }
                }
                // Builds a key for the state now shown. Loading and result states map to null, so
                // only validation, error, unavailable and empty states produce a key.
                text = validationError ? "validation" : (errorMessage != null ? "error:" + errorMessage : (unavailable ? "unavailable" : (emptyFlag != 0 ? "empty" : null)));
                // The deferred action is posted only for a non-null key that differs from the
                // stored one, so the same error shown twice triggers it once. The key is then kept
                // in deceasedDate for the next comparison.
                if (text != null && !text.equals(searchView.deceasedDate)) {
                    searchView.messageContainer.post(new DeferredAction(searchView, 1));
                }
                searchView.deceasedDate = text;
                return unit;
            }
            case 0: 
                break;
        }
        // Kind 0 only checks that the value is Unit before acting on the RelayOwner.
        value = (Unit)value;
        target = (RelayOwner)target;
        // Once the holder's current state is a FailureState, nothing is resumed.
        if (((RelayOwner)target).stateHolder.current() instanceof FailureState) return unit;
        // resume's result is passed back only when it is COROUTINE_SUSPENDED, which tells the
        // caller to suspend. Any other outcome completes with Unit.
        if ((target = RelayOwner.resume((RelayOwner)target, true, snapshotSource)) != CoroutineSingletons.COROUTINE_SUSPENDED) return unit;
        return target;
    }
}
