/*
 * Handles the reply to one step in a chain of per-category template requests started from a
 * dialog. An error reply ends the chain, restores the order button and shows the error message. A
 * success reply records whether any template with a positive id has been seen, then asks
 * AppUtils.loadCategoryTemplates to fetch the next category. Both AttachGuard flags are shared
 * across the whole chain: attachGuard stays set while the chain runs, and templateGuard collects
 * whether templates were found. After the last category the button is restored, and the editor
 * opens only if templates were found.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Button;
import android.widget.Spinner;

import ir.syromex.app.BannerMakerActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class OrderResultCallback implements Callback {
    public final BannerMakerActivity activity;
    public final AttachGuard attachGuard;
    public final ButtonHolder buttonHolder;
    public final Dialog dialog;
    public final int index;
    public final List categories;
    public final CategoryItem category;
    public final AttachGuard templateGuard;

    /**
     * index is the position in categories of the request this reply answers; the guards, button
     * holder, dialog and activity are passed unchanged to the next step.
     */
    public OrderResultCallback(int i, CategoryItem categoryItem, AttachGuard attachGuard, AttachGuard attachGuard2, ButtonHolder buttonHolder, Dialog dialog, BannerMakerActivity activity, List list) {
        this.activity = activity;
        this.dialog = dialog;
        this.attachGuard = attachGuard;
        this.buttonHolder = buttonHolder;
        this.templateGuard = attachGuard2;
        this.index = i;
        this.categories = list;
        this.category = categoryItem;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        apiResult.getClass();
        BannerMakerActivity bannerMakerActivity = this.activity;
        // Replies that arrive once the activity is finishing or destroyed, or after the dialog has
        // closed, are ignored, so no view on a closed screen is touched.
        if (!bannerMakerActivity.isFinishing() && !bannerMakerActivity.isDestroyed() && this.dialog.isShowing()) {
            if (apiResult instanceof ApiError) {
                // Clears attachGuard and re-enables the button before showing the error message as
                // a toast.
                this.attachGuard.value = false;
                Object button = this.buttonHolder.value;
                // The button holder must be filled before any reply arrives; a null button raises
                // the uninitialized-property error.
                if (button == null) {
                    AppUtils.throwUninitialized("orderButton");
                    throw null;
                }
                ((Button) button).setEnabled(true);
                Object button2 = this.buttonHolder.value;
                if (button2 == null) {
                    AppUtils.throwUninitialized("orderButton");
                    throw null;
                }
                ((Button) button2).setText("\u0633\u0641\u0627\u0631\u0634");
                BannerUtils.showToast(this.activity, ((ApiError) apiResult).message);
            } else {
                AttachGuard templateGuard = this.templateGuard;
                // Once found, templates stay found; otherwise any entry with a positive id counts.
                boolean hasTemplates;
                if (!templateGuard.value) {
                    hasTemplates = false;
                    // The data is only scanned while nothing has been found yet; for example, data
                    // with ids 0 and 7 sets the flag, while an empty list or only ids of 0 leaves
                    // it false, and a missing id reads as 0.
                    List templates = JsonUtils.toObjectList(0, ((OkResult) apiResult).data);
                    if (!templates.isEmpty()) {
                        Iterator iterator = templates.iterator();
                        while (iterator.hasNext()) {
                            if (JsonUtils.readInt((JSONObject) iterator.next(), new String[]{"id"}, 0) > 0) {
                                hasTemplates = true;
                                break;
                            }
                        }
                    }
                } else {
                    hasTemplates = true;
                }
                templateGuard.value = hasTemplates;
                int i = this.index;
                List categories = this.categories;
                // With three categories, the replies for index 0 and 1 start the next request, and
                // only the reply for index 2 reaches the final branch.
                if (i + 1 < categories.size()) {
                    AppUtils.loadCategoryTemplates(this.index + 1, this.category, this.attachGuard, templateGuard, this.buttonHolder, this.dialog, this.activity, categories);
                } else {
                    this.attachGuard.value = false;
                    Object button = this.buttonHolder.value;
                    if (button == null) {
                        AppUtils.throwUninitialized("orderButton");
                        throw null;
                    }
                    ((Button) button).setEnabled(true);
                    Object button2 = this.buttonHolder.value;
                    if (button2 == null) {
                        AppUtils.throwUninitialized("orderButton");
                        throw null;
                    }
                    ((Button) button2).setText("\u0633\u0641\u0627\u0631\u0634");
                    // No category had a template, so the dialog stays open and a message is shown.
                    if (!templateGuard.value) {
                        BannerUtils.showToast(bannerMakerActivity, "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0642\u0627\u0644\u0628 \u0641\u0639\u0627\u0644\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.");
                    } else {
                        // Moves the activity into the editor stage before the dialog closes.
                        bannerMakerActivity.isEditing = false;
                        bannerMakerActivity.flowStage = "editor";
                        this.dialog.dismiss();
                        AppUtils.showDonationPage(bannerMakerActivity);
                        // Records the category shown before the spinner is moved, to tell whether
                        // selecting the chosen category changes anything.
                        Object selectedItem = bannerMakerActivity.categorySpinner().getSelectedItem();
                        CategoryItem selectedCategory = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
                        Integer selectedId = selectedCategory != null ? selectedCategory.id : null;
                        Spinner categorySpinner = bannerMakerActivity.categorySpinner();
                        int categoryId = this.category.id;
                        BannerUtils.selectSpinnerItem(bannerMakerActivity, categorySpinner, categoryId);
                        // Selecting the item the spinner already shows does not fire a selection
                        // change, so the templates are reset directly.
                        if (selectedId != null && selectedId.intValue() == categoryId) {
                            BannerTemplates.resetTemplates(bannerMakerActivity, categoryId);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
