/*
 * Reacts to events of the digital obituary editor in one of two ways, chosen by mode. Mode 0
 * consumes the templates API response. It records the payload on the controller, picks a valid
 * template and notices design revision changes. It then fills the activity's categories and person
 * fields, drops a poem or relations that no longer fit the current gender, and finally saves and
 * redraws. Any other mode receives a clicked View and opens a dialog that lists relations with a
 * search box that refilters the list as text changes. Every throwable, including checked JSON
 * exceptions, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TemplateLoadAction implements Callback {
    /**
     * 0 handles the templates response; any other value opens the relations dialog.
     */
    public final int mode;
    public final DigitalObituaryController controller;

    public TemplateLoadAction(DigitalObituaryController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int mode = this.mode;
            Unit unit = Unit.INSTANCE;
            switch (mode) {
                case 0: {
                    ApiResult apiResult = (ApiResult) arg;
                    apiResult.getClass();
                    DigitalObituaryController controller = this.controller;
                    // The relations array and activity are read before the destroyed check, but
                    // nothing is changed when the controller is destroyed.
                    boolean destroyed = controller.destroyed;
                    JSONArray relations = controller.relations;
                    AdMakerActivity adMakerActivity = controller.activity;
                    if (destroyed) {
                        return unit;
                    }
                    // Bootstrapping ends for success and failure alike, before the payload is
                    // inspected.
                    controller.bootstrapping = false;
                    // Only a JSONObject payload counts as success. An OK result carrying any other
                    // type goes to the error branch and shows the default message, since it is not
                    // an ApiError.
                    if (apiResult instanceof OkResult && ((OkResult) apiResult).data instanceof JSONObject) {
                        controller.dataJson = (JSONObject) ((OkResult) apiResult).data;
                        List<JSONObject> templates = controller.getListOf("templates");
                        // An empty template list sets the explanatory message but processing
                        // continues, and the template id then falls back to 0.
                        if (templates.isEmpty()) {
                            controller.searchText = "در حال حاضر قالب فعالی برای اعلامیه دیجیتال وجود ندارد.";
                        }
                        JSONObject matchedTemplate = null;
                        Iterator<JSONObject> it = templates.iterator();
                        while (it.hasNext()) {
                            JSONObject next = it.next();
                            if (JsonUtils.optIntFirst(next, new String[]{"id"}, 0) == controller.templateId) {
                                matchedTemplate = next;
                                break;
                            }
                        }
                        if (matchedTemplate == null) {
                            // Fall back to the first available template.
                            JSONObject firstTemplate = (JSONObject) CollectionUtils.firstOrNull(templates);
                            // For example, a stored templateId of 7 with templates whose ids are 3
                            // and 5 becomes 3, and with no templates it becomes 0.
                            controller.templateId = firstTemplate != null ? JsonUtils.optIntFirst(firstTemplate, new String[]{"id"}, 0) : 0;
                        }
                        JSONObject findTemplate = controller.findTemplate();
                        JSONObject design;
                        // The revision is 0 when there is no matching template, no design object
                        // or no revision field.
                        int currentRevision = (findTemplate == null || (design = findTemplate.optJSONObject("design")) == null) ? 0 : JsonUtils.optIntFirst(design, new String[]{"revision"}, 0);
                        int previousRevision = controller.revision;
                        // A stored revision of 0 means no earlier load, so no toast appears. A
                        // change such as 4 to 5 warns the user that the preview may differ.
                        if (previousRevision > 0 && previousRevision != currentRevision) {
                            ToastHelpers.showToast(adMakerActivity, "قالب تغییر کرده است؛ پیش‌نمایش تازه را دوباره بررسی کنید.");
                        }
                        controller.revision = currentRevision;
                        Iterable categories = controller.getListOf("categories");
                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(categories));
                        Iterator it2 = categories.iterator();
                        while (it2.hasNext()) {
                            JSONObject category = (JSONObject) it2.next();
                            arrayList.add(new CategoryItem(JsonUtils.optIntFirst(category, new String[]{"id"}, 0), JsonUtils.optStringFirst(category, new String[]{"name"}, ""), category));
                        }
                        adMakerActivity.getClass();
                        // The category options are replaced wholesale, and then the
                        // categories-loaded flag (fourth delegated property) is set to true.
                        adMakerActivity.categoryOptions = arrayList;
                        adMakerActivity.categoriesLoadedStore.setValue(AdMakerActivity.delegatedProperties[3], Boolean.TRUE);
                        JSONObject dataJson = controller.dataJson;
                        JSONObject person;
                        if (dataJson != null && (person = dataJson.optJSONObject("person")) != null) {
                            // The person block overwrites the activity's form fields. Missing text
                            // keys become empty strings and missing numeric keys become 0, and
                            // existingMotId feeds the renewal deceased id.
                            adMakerActivity.renewalDeceasedIdStore.setValue(AdMakerActivity.delegatedProperties[36], JsonUtils.optIntFirst(person, new String[]{"existingMotId"}, 0));
                            adMakerActivity.setFullName(JsonUtils.optStringFirst(person, new String[]{"name"}, ""));
                            adMakerActivity.setFatherName(JsonUtils.optStringFirst(person, new String[]{"father"}, ""));
                            adMakerActivity.setGenderId(JsonUtils.optIntFirst(person, new String[]{"gender"}, 0));
                            adMakerActivity.setDeathDateApi(JsonUtils.optStringFirst(person, new String[]{"deathGregorian"}, ""));
                            adMakerActivity.setMaritalStatusId(JsonUtils.optIntFirst(person, new String[]{"marriage"}, 0));
                            adMakerActivity.setSpouseName(JsonUtils.optStringFirst(person, new String[]{"husband"}, ""));
                        }
                        // A gender id of 2 means female and every other value, including 0, is
                        // treated as male for poem and relation filtering.
                        String gender = adMakerActivity.getGenderId() == 2 ? "female" : "male";
                        // A selected poem survives only if some poem has its id and a gender of
                        // either the current gender or both; otherwise poemId resets to 0.
                        if (controller.poemId > 0) {
                            // Keep the selected poem only if it still exists and fits the gender.
                            List<JSONObject> poems = controller.getListOf("poems");
                            boolean poemAvailable = false;
                            for (JSONObject poem : poems) {
                                if (JsonUtils.optIntFirst(poem, new String[]{"id"}, 0) == controller.poemId
                                        && AppUtils2.listOf(new String[]{gender, "both"}).contains(JsonUtils.optStringFirst(poem, new String[]{"gender"}, ""))) {
                                    poemAvailable = true;
                                    break;
                                }
                            }
                            if (!poemAvailable) {
                                controller.poemId = 0;
                            }
                        }
                        // Drop relations that no longer exist or do not fit the gender.
                        for (int index = relations.length() - 1; -1 < index; index--) {
                            List<JSONObject> relationOptions = controller.getListOf("relations");
                            boolean relationAvailable = false;
                            for (JSONObject option : relationOptions) {
                                int optionId = JsonUtils.optIntFirst(option, new String[]{"id"}, 0);
                                JSONObject relation = relations.getJSONObject(index);
                                relation.getClass();
                                if (optionId == JsonUtils.optIntFirst(relation, new String[]{"id"}, 0)
                                        && JsonUtils.optStringFirst(option, new String[]{"gender"}, "").equals(gender)) {
                                    relationAvailable = true;
                                    break;
                                }
                            }
                            if (!relationAvailable) {
                                relations.remove(index);
                            }
                        }
                        // The state is saved after all corrections so the stored selection matches
                        // what is then rendered.
                        controller.saveState();
                        AdMakerHelpers2.renderAdMaker(adMakerActivity);
                        return unit;
                    }
                    // A failure that is not an ApiError, or one whose message is null, falls back
                    // to a generic message placed in searchText.
                    ApiError apiError = apiResult instanceof ApiError ? (ApiError) apiResult : null;
                    String message;
                    if (apiError == null || (message = apiError.message) == null) {
                        message = "دریافت قالب‌ها انجام نشد.";
                    }
                    controller.searchText = message;
                    AdMakerHelpers2.renderAdMaker(adMakerActivity);
                    return unit;
                }
                default: {
                    ((View) arg).getClass();
                    DigitalObituaryController controller = this.controller;
                    AdMakerActivity adMakerActivity = controller.activity;
                    int genderId = adMakerActivity.getGenderId();
                    String genderKey;
                    // A gender id of 1 maps to male and 2 to female; any other value yields an
                    // empty key, unlike the male default used when loading templates.
                    if (genderId != 1) {
                        genderKey = genderId != 2 ? "" : "female";
                    } else {
                        genderKey = "male";
                    }
                    ViewGroup column = UiFactory.createColumn(adMakerActivity, 16);
                    EditText editText = new EditText(adMakerActivity);
                    editText.setHint("جستجو در نسبت‌ها…");
                    editText.setTextSize(13.0f);
                    editText.setSingleLine();
                    column.addView(editText);
                    LinearLayout relationsColumn = UiFactory.createColumn(adMakerActivity, 0);
                    // The relation list sits in a scroll container 360 dp high, converted to
                    // pixels, with a width of -1 so it matches the parent.
                    column.addView(UiFactory.createScrollContainerDefault(adMakerActivity, relationsColumn, 0, 12), new LinearLayout.LayoutParams(-1, AdPreviewHelper.toPixels(adMakerActivity, 360)));
                    DispatchRunnable2 dispatchRunnable = new DispatchRunnable2(relationsColumn, controller, adMakerActivity, genderKey, editText);
                    // Each text change runs DispatchRunnable2, which carries the same column,
                    // controller, activity, gender key and search field used for the first fill
                    // below.
                    editText.addTextChangedListener(new MultiTextWatcher(4, dispatchRunnable));
                    // Fills the list once up front so the dialog opens populated before any
                    // typing.
                    DigitalObituaryController.populateRelations(relationsColumn, controller, adMakerActivity, genderKey, editText);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(adMakerActivity);
                    AlertController alertController = (AlertController) alertDialogBuilder.params;
                    alertController.title = "نسبت‌های خانوادگی و نام اشخاص";
                    alertController.customView = column;
                    alertDialogBuilder.setPositiveButton("تأیید", null);
                    Dialog dialog = alertDialogBuilder.create();
                    // The dismiss listener in mode 1 receives the controller and activity, so
                    // closing the dialog by any route triggers the same follow-up.
                    dialog.setOnDismissListener(new DismissListener(1, controller, adMakerActivity));
                    dialog.show();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers see JSONException and
            // others unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this always throws the given throwable itself;
        // the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
