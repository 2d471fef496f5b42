/*
 * Runs one banner-maker command against the BannerMakerActivity it holds, picked by the action
 * number fixed at construction. Each invoke call runs a single switch branch. The branches cover
 * back and close handling, nudging or scaling the logo on the activity's canvas, and supplying
 * objects such as the session store or analytics value. Others start an ad search, validate the
 * form and open a final preview dialog, or list recipient relations. Side-effect branches return
 * Unit.INSTANCE, and supplier branches return what they build or look up. All state read or
 * changed lives on the activity.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.SyromexApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BannerActionTask implements ActionSupplier {
    /**
     * Selects the switch branch in invoke. Values 0 to 23 have their own cases, and any other
     * value falls through to the recipient-relation picker in the default branch.
     */
    public final int action;
    public final BannerMakerActivity activity;

    public BannerActionTask(BannerMakerActivity bannerMakerActivity, int i) {
        this.action = i;
        this.activity = bannerMakerActivity;
    }

    @Override
    public final Object invoke() {
        String str;
        BannerMakerActivity activity = this.activity;
        switch (this.action) {
            // While a preview is showing, this action does nothing and the activity stays open.
            case 0:
                if (!activity.isPreviewing) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                AppHelpers.showBannerCategoryPicker(activity);
                return Unit.INSTANCE;
            // Unlike case 0, a preview that is not in edit mode is not closed. It is sent back to
            // the editor stage instead, and in every other state the activity finishes.
            case 2:
                if (!activity.isPreviewing || activity.isEditing) {
                    activity.finish();
                } else {
                    activity.flowStage = "editor";
                }
                return Unit.INSTANCE;
            // Cases 3, 4, 9 and 10 change one of the first two adjustLogo values by 0.01 in either
            // direction. Each opposing pair shares the same trailing int argument.
            case 3:
                BannerPreviewView.adjustLogo(activity.canvas(), 0.0f, -0.01f, 0.0f, 13);
                return Unit.INSTANCE;
            case 4:
                BannerPreviewView.adjustLogo(activity.canvas(), 0.0f, 0.01f, 0.0f, 13);
                return Unit.INSTANCE;
            case 5:
                BannerUiHelpers.applyLogoGeometry(activity);
                return Unit.INSTANCE;
            // Cases 6 and 7 pass 1.1 and 0.9090909, which is about 1/1.1. One tap of each
            // therefore cancels out: 1.1 × 0.9090909 ≈ 1.0.
            case 6:
                BannerPreviewView.adjustLogo(activity.canvas(), 0.0f, 0.0f, 1.1f, 11);
                return Unit.INSTANCE;
            case 7:
                BannerPreviewView.adjustLogo(activity.canvas(), 0.0f, 0.0f, 0.9090909f, 11);
                return Unit.INSTANCE;
            // All three values are zero here, so only the trailing int 7 sets this call apart from
            // the other logo calls.
            case 8:
                BannerPreviewView.adjustLogo(activity.canvas(), 0.0f, 0.0f, 0.0f, 7);
                return Unit.INSTANCE;
            case 9:
                BannerPreviewView.adjustLogo(activity.canvas(), 0.01f, 0.0f, 0.0f, 14);
                return Unit.INSTANCE;
            case 10:
                BannerPreviewView.adjustLogo(activity.canvas(), -0.01f, 0.0f, 0.0f, 14);
                return Unit.INSTANCE;
            // Cases 11 to 19 act as suppliers and return an object instead of Unit.
            case 11:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    SyromexApplication application = SyromexApplication.instance;
                    return CeremonyHelper.getAppContainer().create(activity.jobs);
                }
            // Cases 12 and 14 to 19 all return the state holder of the screen's view model.
            case 12:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 13:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    FormSessionStore store = (FormSessionStore) activity.formSession.getValue();
                    // The session key is per cart item when one is set. A cart id of 42 yields
                    // banner_cart_42, while a blank or missing id keeps the shared key banner.
                    String sessionKey = "banner";
                    if (!StringHelpers.isBlank(activity.cartItemId())) {
                        sessionKey = "banner_cart_".concat(activity.cartItemId());
                    }
                    return store.open(activity, sessionKey);
                }
            case 14:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 15:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 16:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 17:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 18:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 19:
                {
                    BannerSpec[] delegates = BannerMakerActivity.delegatedProperties;
                    return activity.getScreenModel().uiState;
                }
            case 20:
                {
                    // Requires activity.textInput to be initialised. When it is null, the branch
                    // throws through the uninitialized-property helper instead of returning.
                    TextField locationSpinner = activity.textInput;
                    if (locationSpinner != null) {
                        Editable searchText = locationSpinner.getText();
                        // A null editable or null text becomes an empty string, and non-null text
                        // is trimmed first, so surrounding whitespace never counts toward the
                        // length check.
                        if (searchText == null || (str = searchText.toString()) == null) {
                            str = null;
                        } else {
                            str = StringHelpers.trim(str).toString();
                        }
                        if (str == null) {
                            str = "";
                        }
                        // Under two characters, only a status message is shown and no request is
                        // made. For example, " a " trims to "a" and is rejected.
                        if (str.length() < 2) {
                            AccountScreenKt.setSearchStatus(activity, "حداقل دو حرف از نام یا عنوان مراسم را وارد کنید.");
                        } else {
                            // Each accepted search takes the next value of the activity's shared
                            // AtomicLong. That id is handed to the BannerCallback together with
                            // the activity.
                            long requestId = ((AtomicLong) activity.searchRequests.counter).incrementAndGet();
                            AccountScreenKt.setSearchStatus(activity, "در حال جستجوی اعلامیه‌ها…");
                            ApiClient2 api = activity.networkApi();
                            // The query sends q as the trimmed text and per_page fixed at 100.
                            Map params = CapacityUtils.mapOf(new CityItem("q", str), new CityItem("per_page", 100));
                            BannerCallback cb = new BannerCallback(activity, requestId, 0);
                            // 4 & 2 is 0, so this expression always yields params and the empty
                            // map is never chosen.
                            Map query = (4 & 2) != 0 ? EmptyMapHolder.INSTANCE : params;
                            api.http.get("/v1/ads", query, false, cb);
                        }
                        return Unit.INSTANCE;
                    }
                    AppHelpers.throwUninitializedPropertyAccessException("adSearchInput");
                    throw null;
                }
            case 21:
                BannerUiHelpers.pickReplaceableImage(activity);
                return Unit.INSTANCE;
            case 22:
                // The whole branch is skipped while a submit is in progress. The checks run in
                // order, and the first one that fails shows its message and ends the action.
                if (!activity.isSubmitting()) {
                    // With a ready cart, a canvas without a template or no selected ad leads to a
                    // confirm dialog. Its positive button hands off to BannerConfirmListener.
                    if (CeremonyHelper.isCartReady(activity) && (!activity.canvas().getHasTemplate() || activity.selectedAd == null)) {
                        AlertDialogBuilder confirmBuilder = new AlertDialogBuilder(activity);
                        DialogParams confirmParams = (DialogParams) confirmBuilder.params;
                        confirmParams.title = "تایید گیرندگان بنر";
                        confirmParams.message = "فقط شماره گیرندگان این بنر تغییر می‌کند؛ تصویر و متن قبلی حفظ می‌شود.";
                        confirmBuilder.setNegativeButton("انصراف", null);
                        confirmBuilder.setPositiveButton("تایید و ادامه", new BannerConfirmListener(activity, 0));
                        confirmBuilder.show();
                    } else if (activity.selectedAd == null) {
                        AppHelpers.showContinueDialog(activity, new ProviderFactory(1));
                    } else if (!activity.isTemplateMetadataReady() || !activity.canvas().getHasTemplate() || activity.isImageLoading()) {
                        BannerUtils.showToast(activity, "تا آماده شدن کامل قالب صبر کنید.");
                    } else {
                        // Every text field on the template must be filled in.
                        Collection fields = activity.colorsByField.values();
                        if (!fields.isEmpty()) {
                            for (Object field : fields) {
                                // The loop stops at the first field whose text is null or blank.
                                Editable fieldText = ((EditTextField) field).getText();
                                if (fieldText == null || StringHelpers.isBlank(fieldText)) {
                                    BannerUtils.showToast(activity, "متن‌های روی قالب را کامل کنید.");
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        String recipients = null;
                        Editable recipientsText = activity.recipientsInput().getText();
                        if (recipientsText != null) {
                            recipients = recipientsText.toString();
                        }
                        // Recipients may be separated by any char in this array. A null editable
                        // is split as an empty string.
                        Iterable<String> parts = StringHelpers.split(recipients == null ? "" : recipients, new char[]{',', 1548, 10, ';'}, 6);
                        // Blank pieces, such as the gap left by a trailing separator, are dropped
                        // before counting.
                        Collection collection = new ArrayList();
                        for (Object next : parts) {
                            if (!StringHelpers.isBlank((String) next)) {
                                collection.add(next);
                            }
                        }
                        List<String> phones = (List) collection;
                        // More than five numbers are rejected, so six comma-separated numbers fail
                        // here even if every one is valid.
                        if (phones.size() > 5) {
                            BannerUtils.showToast(activity, "حداکثر پنج شماره موبایل معتبر وارد کنید.");
                        } else {
                            boolean allValid = true;
                            // An empty list passes, because the validation loop only runs when
                            // there is at least one number. A single invalid number rejects the
                            // whole list.
                            if (!phones.isEmpty()) {
                                Iterator it = phones.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    } else if (!PersianInputUtils.isValidMobile((String) it.next())) {
                                        allValid = false;
                                        break;
                                    }
                                }
                                if (!allValid) {
                                    BannerUtils.showToast(activity, "حداکثر پنج شماره موبایل معتبر وارد کنید.");
                                    return Unit.INSTANCE;
                                }
                            }
                            // Overflowing canvas text is rejected before any bitmap is rendered.
                            if (activity.canvas().isTextOverflowing()) {
                                BannerUtils.showToast(activity, "متن طولانی است؛ آن را کوتاه‌تر کنید تا روی بنر تک‌خطی بماند.");
                            } else {
                                Bitmap bitmap = activity.canvas().renderBitmap();
                                // If rendering yields null, the branch ends without a dialog or
                                // message.
                                if (bitmap != null) {
                                    final String alt = "پیش‌نمایش نهایی بنر";
                                    CityItem dialogParts = AppHelpers.createDialogWithHeader(activity, "", 350, new ProviderFactory(1));
                                    final Dialog dialog = (Dialog) dialogParts.first;
                                    LinearLayout container = (LinearLayout) dialogParts.second;
                                    // The dialog is kept on the activity as previewDialog.
                                    activity.dialog = dialog;
                                    // Drops the first child the helper placed in the container
                                    // before the custom content is added.
                                    container.removeViewAt(0);
                                    int surfaceColor = ViewStyles.SURFACE_COLOR;
                                    container.setBackground(ViewStyles.rounded$default(activity, -1, 15, null, 8));
                                    container.setPadding(AdPreviewHelper.dp(activity, 8), AdPreviewHelper.dp(activity, 8), AdPreviewHelper.dp(activity, 8), AdPreviewHelper.dp(activity, 8));
                                    Window window = dialog.getWindow();
                                    // Width is 328dp, or the screen width minus 32dp when that is
                                    // narrower.
                                    int min = Math.min(AdPreviewHelper.dp(activity, 328), activity.getResources().getDisplayMetrics().widthPixels - AdPreviewHelper.dp(activity, 32));
                                    // The image part is the bitmap's height scaled to the width
                                    // minus 16dp, capped at 180dp. To that is added 160dp times
                                    // the font scale, floored at 1. In dp, a 1000×500 bitmap at
                                    // width 328 gives 500×312/1000 = 156. The total is 156 + 160 =
                                    // 316 at font scale 1 and 156 + 208 = 364 at 1.3.
                                    int dialogHeight = Math.min(AdPreviewHelper.dp(activity, 180), (bitmap.getHeight() * (min - AdPreviewHelper.dp(activity, 16))) / bitmap.getWidth()) + AdPreviewHelper.dp(activity, (int) (160.0f * (activity.getResources().getConfiguration().fontScale < 1.0f ? 1.0f : activity.getResources().getConfiguration().fontScale)));
                                    // Without a window the dialog keeps its default size.
                                    if (window != null) {
                                        window.setLayout(min, dialogHeight);
                                    }
                                    ImageView imageView = new ImageView(activity);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    imageView.setImageBitmap(bitmap);
                                    imageView.setContentDescription(alt);
                                    imageView.setOnClickListener(new BannerMakerClickListener(activity, 0));
                                    // Match-parent width, zero height and weight 1 let the image
                                    // take whatever height the fixed-height rows leave.
                                    container.addView(imageView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
                                    Object selectedItem = activity.categorySpinner().getSelectedItem();
                                    // A selection that is not a CategoryItem, including no
                                    // selection, gives an empty title line.
                                    if (!(selectedItem instanceof CategoryItem)) {
                                        selectedItem = null;
                                    }
                                    CategoryItem cat = (CategoryItem) selectedItem;
                                    String title = cat != null ? cat.title : null;
                                    container.addView(ViewStyles.textView(activity, title != null ? title : "", 14.0f, ViewStyles.PRIMARY_COLOR, true), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(activity, 24)));
                                    JSONObject templateJson = activity.canvas().templateJson();
                                    JSONObject texts = templateJson != null ? templateJson.optJSONObject("texts") : null;
                                    // Sections are read in the order txt3, txt1, txt2. A missing
                                    // texts object, a missing section or blank content adds no
                                    // line.
                                    Iterable<String> sectionKeys = AppUtils2.listOf(new String[]{"banner_template_txt3", "banner_template_txt1", "banner_template_txt2"});
                                    ArrayList<String> lines = new ArrayList<>();
                                    for (String sectionKey : sectionKeys) {
                                        JSONObject section;
                                        String content;
                                        if (texts == null || (section = texts.optJSONObject(sectionKey)) == null
                                                || (content = section.optString("content")) == null || StringHelpers.isBlank(content)) {
                                            content = null;
                                        }
                                        if (content != null) {
                                            lines.add(content);
                                        }
                                    }
                                    // Each kept content string becomes one bulleted row, 24dp
                                    // high.
                                    for (String line : lines) {
                                        int lineColor = ViewStyles.SURFACE_COLOR;
                                        container.addView(ViewStyles.textViewDefaults(activity, BuildResources.concat("•  ", line), 14.0f, ResourceIds.iconColor, 16), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(activity, 24)));
                                    }
                                    LinearLayout row = new LinearLayout(activity);
                                    // The row is horizontal, laid out right to left and centred
                                    // vertically.
                                    row.setOrientation(0);
                                    row.setLayoutDirection(1);
                                    row.setGravity(16);
                                    int buttonColor = ViewStyles.SURFACE_COLOR;
                                    StyledButton cancel = ViewStyles.createButton(activity, "انصراف", new LaterListener(dialog, 0));
                                    cancel.setBackground(ViewStyles.rounded$default(cancel.getContext(), -3355444, 0, null, 12));
                                    cancel.setTextColor(-12303292);
                                    row.addView(cancel, new LinearLayout.LayoutParams(AdPreviewHelper.dp(activity, 82), AdPreviewHelper.dp(activity, 48)));
                                    // The weighted Space takes the free width, which pushes the
                                    // cancel and confirm buttons to opposite ends.
                                    row.addView(new Space(activity), new LinearLayout.LayoutParams(0, 1, 1.0f));
                                    // Confirm is handled by SwitchTask2 with the dialog and
                                    // activity, and cancel by LaterListener with the dialog.
                                    row.addView(ViewStyles.createButton(activity, "تایید و ادامه  ‹", new SwitchTask2(3, dialog, activity)), new LinearLayout.LayoutParams(AdPreviewHelper.dp(activity, 112), AdPreviewHelper.dp(activity, 48)));
                                    container.addView(row, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(activity, 56)));
                                    // The dismiss listener receives the image view together with
                                    // the bitmap shown in it.
                                    dialog.setOnDismissListener(new DialogDismissListener(0, imageView, bitmap));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // Opens the same category picker as case 1.
            case 23:
                AppHelpers.showBannerCategoryPicker(activity);
                return Unit.INSTANCE;
            default:
                // Runs only while not submitting and while isLoadingTemplates is true. It also
                // needs a selected template whose details hold a recipient_relations array, and
                // otherwise it does nothing.
                if (!activity.isSubmitting() && activity.isLoadingTemplates) {
                    CategoryItem template = activity.selectedTemplate;
                    if (template != null) {
                        JSONObject details = template.details;
                        if (details != null) {
                            JSONArray detail = details.optJSONArray("recipient_relations");
                            if (detail != null) {
                                // A fixed first entry always heads the list, so dialog index 0
                                // never maps to a relation object.
                                List collection2 = AppUtils2.singletonListOf("بدون نسبت");
                                IndexRange range = RangeUtils.until(0, detail.length());
                                ArrayList destination = new ArrayList<>();
                                Iterator iterator = range.iterator();
                                while (true) {
                                    IndexIterator rangeIterator = (IndexIterator) iterator;
                                    if (!rangeIterator.hasNext) {
                                        break;
                                    }
                                    JSONObject relation = detail.optJSONObject(rangeIterator.nextInt());
                                    // Non-object entries are skipped. Object entries go through
                                    // readString with an empty-string default.
                                    String relationTitle = relation != null ? JsonUtils.readString(relation, new String[]{"title"}, "") : null;
                                    if (relationTitle != null) {
                                        destination.add(relationTitle);
                                    }
                                }
                                ArrayList items = RegexUtils.plus(collection2, destination);
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                                ((DialogParams) alertDialogBuilder.params).title = "نسبت با متوفی";
                                // The click handler gets the same list that fills the dialog, so a
                                // clicked index can be looked up in it.
                                alertDialogBuilder.setItems((CharSequence[]) items.toArray(new String[0]), new DialogClickHandler(1, activity, items));
                                alertDialogBuilder.show();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
