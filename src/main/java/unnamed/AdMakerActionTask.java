/*
 * Runs one of two deferred actions picked by selector, reading receiver, view and value
 * differently in each, and always returns kotlin.Unit.INSTANCE. Case 0 reads the category spinner of an
 * AdMakerActivity, copies category, phase and title into the activity, checks the current ceremony
 * draft step by step and, only if every check passes, moves to the next ceremony or to step 2,
 * then saves and re-renders. Any other selector writes an EditText's text into the "names" field
 * of the matching relation object of a DigitalObituaryController, then saves and schedules a
 * refresh. A receiver or view of the wrong type for the selector throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMakerActionTask implements ds0 {
    /**
     * 0 selects the ad-maker path; every other value selects the relation-name path.
     */
    public final int selector;
    public final Object receiver;
    /**
     * In case 0 this is the number of ceremonies, used to decide whether to advance; otherwise it
     * is the relation id to match.
     */
    public final int value;
    public final View view;

    public AdMakerActionTask(Object receiver, View view, int value, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.view = view;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.selector) {
            case 0:
                final AdMakerActivity adMakerActivity = (AdMakerActivity) this.receiver;
                View view = this.view;
                final int i = this.value;
                Spinner spinner = (Spinner) view;
                Object selectedItem = spinner.getSelectedItem();
                // When nothing is selected or the item is not a CategoryItem, the activity keeps
                // its previous category id.
                CategoryItem selectedCategory = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
                adMakerActivity.setCategoryId(selectedCategory != null ? selectedCategory.id : adMakerActivity.getCategoryId());
                // getCeremonyIndex must lie inside the ceremonies list, or get throws.
                final AdMakerCeremonyDraftState ceremonyDraft = (AdMakerCeremonyDraftState) adMakerActivity.getDraftState().ceremonies.get(adMakerActivity.getCeremonyIndex());
                final CategoryItem ceremonyTypeItem = AdMakerHelpers.findAdById(adMakerActivity, ceremonyDraft);
                // With no matching item the draft's stored phaseId is kept.
                adMakerActivity.setPhaseId(ceremonyTypeItem != null ? ceremonyTypeItem.id : ceremonyDraft.phaseId);
                String phasePhaseTitle = ceremonyTypeItem != null ? ceremonyTypeItem.title : null;
                // Null is turned into "" so hc2.s0 and setCeremonyTitle never receive null.
                if (phasePhaseTitle == null) {
                    phasePhaseTitle = "";
                }
                if (hc2.s0(phasePhaseTitle)) {
                    // Fall back to the title of the selected category.
                    CategoryItem matchingCategory = null;
                    // Linear scan in which the first option with an equal id wins; if none
                    // matches, the title ends up as "".
                    Iterator it = adMakerActivity.categoryOptions.iterator();
                    while (it.hasNext()) {
                        CategoryItem option = (CategoryItem) it.next();
                        if (option.id == adMakerActivity.getCategoryId()) {
                            matchingCategory = option;
                            break;
                        }
                    }
                    phasePhaseTitle = matchingCategory != null ? matchingCategory.title : null;
                    if (phasePhaseTitle == null) {
                        phasePhaseTitle = "";
                    }
                }
                adMakerActivity.setCeremonyTitle(phasePhaseTitle);
                // Runs after category, phase and title are set, so it sees the new values.
                ActivityHelper3.updateCurrentCeremony(adMakerActivity);
                // Worked out before the checks so both end-time checks below use the same
                // decision.
                boolean endFieldVisible = AdMakerHelpers.shouldShowEndTime(adMakerActivity, ceremonyTypeItem, ceremonyDraft.phaseTitle);
                // Checks run in a fixed order: category, phase, location, date, start time, end
                // time, then end after start. The first failure shows a toast and returns without
                // saving or moving.
                if (adMakerActivity.getCategoryId() <= 0) {
                    UiHelpers.showToast(adMakerActivity, "نوع مراسم را انتخاب کنید.");
                } else {
                    if (adMakerActivity.getPhaseId() <= 0) {
                        // A missing phase is an error only when some candidate has a positive id;
                        // an empty list, or one whose ids are all 0 or below, lets the flow
                        // continue to the location check.
                        List<CategoryItem> ceremonyTypeCandidates = n51.H(AdMakerHelpers.findCurrentItem(adMakerActivity));
                        boolean z = false;
                        if (!ceremonyTypeCandidates.isEmpty()) {
                            Iterator it2 = ceremonyTypeCandidates.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    if (((CategoryItem) it2.next()).id > 0) {
                                        z = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (z) {
                            UiHelpers.showToast(adMakerActivity, "مرحله مراسم از سرور دریافت نشد؛ نوع مراسم را دوباره انتخاب کنید.");
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    // A non-null result is the message shown to the user.
                    if (CompositionProviders.validateCeremonyLocation(adMakerActivity, ceremonyDraft) != null) {
                        String locationValidationError = CompositionProviders.validateCeremonyLocation(adMakerActivity, ceremonyDraft);
                        UiHelpers.showToast(adMakerActivity, locationValidationError);
                        return kotlin.Unit.INSTANCE;
                    }
                    // The date passes either when a digital ad helper exists and the date field is
                    // hidden for this type, or when parseAdTemplate gives a non-null result;
                    // otherwise control drops to the date toast below.
                    if ((adMakerActivity.digitalAdHelper != null && !DigitalObituaryController.isFieldVisible(ceremonyTypeItem, "date", true)) || UiHelpers.parseAdTemplate(adMakerActivity, adMakerActivity.getCeremonyDateApi()) != null) {
                        if (AdMakerHelpers.shouldShowStartTime(adMakerActivity, ceremonyTypeItem, ceremonyDraft.phaseTitle) && !ObfuscatedHelpers.isValidTime(adMakerActivity, adMakerActivity.getStartTime())) {
                            UiHelpers.showToast(adMakerActivity, "ساعت شروع مراسم را انتخاب کنید.");
                            return kotlin.Unit.INSTANCE;
                        }
                        if (endFieldVisible && !ObfuscatedHelpers.isValidTime(adMakerActivity, adMakerActivity.getEndTime())) {
                            UiHelpers.showToast(adMakerActivity, "ساعت پایان مراسم را انتخاب کنید.");
                            return kotlin.Unit.INSTANCE;
                        }
                        // The end must be strictly later than the start: equal times are refused,
                        // and an unreadable start time shows the same end-after-start message.
                        if (endFieldVisible) {
                            String startTime = adMakerActivity.getStartTime();
                            String endTime = adMakerActivity.getEndTime();
                            Integer startTotal = PersianInputUtils.parseTimeOfDay(startTime);
                            if (startTotal == null) {
                                UiHelpers.showToast(adMakerActivity, "ساعت پایان باید بعد از ساعت شروع باشد.");
                                return kotlin.Unit.INSTANCE;
                            }
                            Integer agoPhraseTotal = PersianInputUtils.parseTimeOfDay(endTime);
                            if (agoPhraseTotal == null || agoPhraseTotal.intValue() <= startTotal.intValue()) {
                                UiHelpers.showToast(adMakerActivity, "ساعت پایان باید بعد از ساعت شروع باشد.");
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        // Example: with value 3 and index 1, 1 < 2, so the index becomes 2 and its
                        // state is applied; at index 2 the step becomes 2 instead.
                        if (adMakerActivity.getCeremonyIndex() < i - 1) {
                            adMakerActivity.setCeremonyIndex(adMakerActivity.getCeremonyIndex() + 1);
                            ActivityHelper3.applyCeremonyState(adMakerActivity);
                        } else {
                            adMakerActivity.setStep(2);
                        }
                        // Saving and rendering run in both branches, after the index or step has
                        // changed.
                        ActivityHelper3.saveAdMakerState(adMakerActivity);
                        AdMakerHelpers2.renderAdMaker(adMakerActivity);
                        return kotlin.Unit.INSTANCE;
                    }
                    UiHelpers.showToast(adMakerActivity, "تاریخ معتبر مراسم را انتخاب کنید.");
                }
                return kotlin.Unit.INSTANCE;
            default:
                DigitalObituaryController digitalObituaryController = (DigitalObituaryController) this.receiver;
                View view2 = this.view;
                int i2 = this.value;
                EditText editText = (EditText) view2;
                // The first relation whose "id" equals value is updated; readInt falls back to 0,
                // so a value of 0 also matches a relation with no id.
                ArrayList relations = JsonUtils.toObjectList(digitalObituaryController.relations);
                JSONObject match = null;
                int size = relations.size();
                int index = 0;
                while (index < size) {
                    Object candidate = relations.get(index);
                    index++;
                    if (JsonUtils.readInt((JSONObject) candidate, new String[]{"id"}, 0) == i2) {
                        match = (JSONObject) candidate;
                        break;
                    }
                }
                // With no match nothing is changed, but the state is still saved and a refresh
                // scheduled.
                if (match != null) {
                    try {
                        match.put("names", editText.getText().toString());
                    } catch (JSONException e) {
                        // sneakyThrow always throws, so the JSONException leaves unwrapped; the
                        // throw keyword here only ends the block.
                        throw sneakyThrow(e);
                    }
                }
                digitalObituaryController.saveState();
                digitalObituaryController.scheduleRefresh();
                return kotlin.Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception passes on with no wrapper
        // and no cast check.
        throw (T) thrown;
    }
}
