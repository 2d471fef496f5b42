/*
 * Routes many unrelated callbacks through one class. Each instance holds an integer kind plus two
 * captured objects, target and payload, and dispatch casts them to the types that kind expects
 * before acting on its argument. Instances come from the general three-argument constructor or
 * from the string-and-supplier constructor, which always fixes kind to 14. Most branches return
 * the shared kotlin.Unit value, while branches 2, 24 and 28 return computed data. Any throwable
 * raised inside a branch leaves dispatch unchanged through rethrow.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.GraveProfileActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.PasswordResetActivity;
import ir.syromex.app.PlaceReportActivity;
import ir.syromex.app.data.cache.OfflineCacheDao_Impl;
import ir.syromex.app.data.cache.OfflineCacheEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared callback whose behaviour is selected by kind; target and payload are the captured values.
public final class SwitchTask implements Callback {
    /**
     * Selects the dispatch branch. Values 0 through 28 have their own cases, and any other value
     * falls to the default branch that completes a ConnectionInfo.
     */
    public final int kind;
    /**
     * Usually the object the branch acts on, such as an activity, view model or holder. Its
     * runtime type must match what the branch for kind casts it to, or dispatch fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Data the action applies to. It may be null where a branch checks for that: the bundle in
     * kind 1 and the listener in the default branch.
     */
    public final Object payload;

    /**
     * Builds the accessibility callback of kind 14. The string becomes the node's label, and the
     * supplier, when non-null, becomes its click action.
     */
    public SwitchTask(String str, ActionSupplier actionSupplier) {
        this.kind = 14;
        this.payload = str;
        this.target = actionSupplier;
    }

    /**
     * The argument's expected type differs per branch: an OkResult or ApiError for 1, a text key
     * for 2, a DrawContext for 5 and 6, a WorkDatabase2 for 15, 24 and 27, and an Integer index
     * for 21 and 28.
     */
    @Override
    public final Object dispatch(Object it) {
        try {
            int i = this.kind;
            // Empty fallback used by several branches. Kinds 1 and 2 reassign it before use, so
            // every call starts from an empty string again.
            String str = "";
            String input = null;
            Object obj = null;
            // Shared unit result, returned by every branch that has nothing of its own to return.
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object obj2 = this.payload;
            Object obj3 = this.target;
            switch (i) {
                case 0:
                    AccountActivity accountActivity = (AccountActivity) obj3;
                    String code = (String) obj2;
                    ClipboardManager clipboardManager = accountActivity.getSystemService(ClipboardManager.class);
                    // When the clipboard service is unavailable, both the copy and the toast are
                    // skipped without any message.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("کد دعوت", code));
                        // The toast only appears below API level 33, because Android 13 and later
                        // show their own confirmation when something is copied to the clipboard.
                        if (Build.VERSION.SDK_INT < 33) {
                            AppUiHelper.showToast(accountActivity, "کد دعوت کپی شد.");
                        }
                    }
                    return unit;
                case 1:
                    final BannerMakerActivity bannerMakerActivity = (BannerMakerActivity) obj3;
                    final Bundle bundle = (Bundle) obj2;
                    LinkedHashMap textValues = bannerMakerActivity.texts;
                    // Results that arrive after the activity began finishing or was destroyed are
                    // dropped, so no views of a dead screen are touched.
                    if (!bannerMakerActivity.isFinishing() && !bannerMakerActivity.isDestroyed()) {
                        // Each cast is guarded by instanceof, so an unexpected result type becomes
                        // null instead of throwing, and then falls to the failure branch below.
                        OkResult okResult = it instanceof OkResult ? (OkResult) it : null;
                        Object obj4 = okResult != null ? okResult.data : null;
                        JSONObject jSONObject = obj4 instanceof JSONObject ? (JSONObject) obj4 : null;
                        JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("item") : null;
                        // The load path needs an OkResult whose data is a JSONObject with an item
                        // object, item_type equal to banner and can_edit true. Anything else,
                        // including an ApiError, goes to the status-message branch.
                        if (optJSONObject != null && JsonUtils.readString(jSONObject, new String[]{"item_type"}, "").equals("banner") && JsonUtils.readBoolean(jSONObject, "can_edit")) {
                            // The revision is read from the top-level response, not from item. It
                            // is written into cart args as cart_revision once loading goes ahead.
                            final String string = JsonUtils.readString(jSONObject, new String[]{"revision"}, "");
                            // Only applies after recreation (non-null bundle). A non-blank saved
                            // cart_revision that differs from the server's means the banner
                            // changed elsewhere, so the screen shows a message and disables submit
                            // instead of loading. Example: saved r5 against server r6 gives the
                            // conflict, while a blank saved value skips the check.
                            if (bundle != null && !StringUtils.isBlank(bannerMakerActivity.cartArgs().getString("cart_revision")) && !bannerMakerActivity.cartArgs().getString("cart_revision").equals(string)) {
                                bannerMakerActivity.statusView().setText("بنر در جای دیگری تغییر کرده است؛ از سبد دوباره آن را باز کنید.");
                                bannerMakerActivity.submitButton().setEnabled(false);
                            } else {
                                // Each field falls back to 0 or an empty string when its key is
                                // absent, so a sparse item still loads.
                                bannerMakerActivity.templateId = JsonUtils.readInt(optJSONObject, new String[]{"template_id"}, 0);
                                int categoryId = JsonUtils.readInt(optJSONObject, new String[]{"category_id"}, 0);
                                String categoryTitle = JsonUtils.readString(optJSONObject, new String[]{"banner_cat_title"}, "دسته بنر");
                                bannerMakerActivity.currentCategory = new CategoryItem(categoryId, categoryTitle, null);
                                bannerMakerActivity.setRestoredAdId$app(JsonUtils.readString(optJSONObject, new String[]{"ad_id"}, ""));
                                // Stored as returned; this is null when the item carries no design
                                // object.
                                bannerMakerActivity.design = optJSONObject.optJSONObject("design");
                                JSONObject design = optJSONObject.optJSONObject("design");
                                if (design != null) {
                                    JSONObject designTexts = design.optJSONObject("texts");
                                    if (designTexts != null) {
                                        Iterator<String> keys = designTexts.keys();
                                        LazySequence sequence = SequenceUtils.fromIterator(keys);
                                        Map initialTexts = new LinkedHashMap<>();
                                        for (Iterator iterator = ((OnceSequence) sequence).iterator(); iterator.hasNext();) {
                                            Object textKey = iterator.next();
                                            JSONObject textObject = designTexts.optJSONObject((String) textKey);
                                            String content = textObject != null ? JsonUtils.readString(textObject, new String[]{"content"}, "") : null;
                                            if (content == null) {
                                                content = "";
                                            }
                                            initialTexts.put(textKey, content);
                                        }
                                    }
                                }
                                bannerMakerActivity.mainUrl = JsonUtils.readString(optJSONObject, new String[]{"main_url"}, "");
                                // Only a fresh start with no saved bundle clears cart args and
                                // text values and reseeds them from the server. After recreation
                                // the restored texts are kept, and only the revision and ids below
                                // are written back.
                                if (bundle == null) {
                                    bannerMakerActivity.cartArgs().clear();
                                    textValues.clear();
                                    int savedCategoryId = JsonUtils.readInt(optJSONObject, new String[]{"category_id"}, 0);
                                    FieldInfo categoryIdPref = bannerMakerActivity.restoredCategoryIdDelegate;
                                    DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                                    // Persists the category and template ids through delegate
                                    // properties. Indices 2 and 3 pick the property references
                                    // that these delegates take, so each index must match its
                                    // delegate's position in delegatedProperties.
                                    categoryIdPref.setValue(properties[2], savedCategoryId);
                                    int templateId = bannerMakerActivity.templateId;
                                    bannerMakerActivity.restoredTemplateIdDelegate.setValue(properties[3], templateId);
                                    bannerMakerActivity.setRestoredAdId$app(JsonUtils.readString(optJSONObject, new String[]{"ad_id"}, ""));
                                    // Returns the editor to its first step before the texts are
                                    // filled in.
                                    bannerMakerActivity.setStep(0);
                                    JSONObject design2 = optJSONObject.optJSONObject("design");
                                    if (design2 != null) {
                                        JSONObject designTexts2 = design2.optJSONObject("texts");
                                        if (designTexts2 != null) {
                                            Iterator<String> keys2 = designTexts2.keys();
                                            // Fills the activity's shared text map in the server's
                                            // key order. An entry that is not an object, or has no
                                            // content, becomes an empty string.
                                            while (keys2.hasNext()) {
                                                String textKey2 = keys2.next();
                                                JSONObject textObject2 = designTexts2.optJSONObject(textKey2);
                                                String content2 = textObject2 != null ? JsonUtils.readString(textObject2, new String[]{"content"}, "") : null;
                                                if (content2 == null) {
                                                    content2 = "";
                                                }
                                                textValues.put(textKey2, content2);
                                            }
                                        }
                                    }
                                    // Saves the newly seeded texts at once, so the stored copy
                                    // matches what the server sent.
                                    AdMakerHelpers.saveBannerTexts(bannerMakerActivity);
                                    JSONArray recipients = optJSONObject.optJSONArray("recipients");
                                    TextView recipientsView = bannerMakerActivity.recipientsView();
                                    String joined;
                                    // Reads recipients by index from 0 up to the array length and
                                    // joins them with an Arabic comma and a space, so ["a","b"]
                                    // becomes "a، b". A missing array leaves the view showing an
                                    // empty string.
                                    if (recipients != null) {
                                        IndexRange range = RangeUtils.until(0, recipients.length());
                                        ArrayList names = new ArrayList<>(CollectionSizes.sizeOf(range));
                                        Iterator rangeIterator = range.iterator();
                                        while (true) {
                                            IndexIterator indexIterator = (IndexIterator) rangeIterator;
                                            if (!indexIterator.hasNext) {
                                                break;
                                            }
                                            names.add(recipients.optString(indexIterator.nextInt()));
                                        }
                                        joined = CollectionUtils.join(names, "، ", null, null, null, 62);
                                    } else {
                                        joined = null;
                                    }
                                    recipientsView.setText(joined != null ? joined : str);
                                }
                                // Written on the fresh-start path and after recreation alike, so a
                                // later recreation compares against the revision just loaded.
                                bannerMakerActivity.cartArgs().putString("cart_revision", string);
                                bannerMakerActivity.cartLoaded = true;
                                // After recreation, a replacement image uri that is still held in
                                // cart args marks the cart as dirty for the image.
                                if (bundle != null && !StringUtils.isBlank(bannerMakerActivity.cartArgs().getString("replacement_image_uri"))) {
                                    CeremonyHelper.markCartDirty(bannerMakerActivity, "image");
                                }
                                // Mirrors the current ids into cart args, the same bundle the
                                // revision check above reads from.
                                bannerMakerActivity.cartArgs().putInt("template_id", bannerMakerActivity.getTemplateId());
                                bannerMakerActivity.cartArgs().putInt("category_id", bannerMakerActivity.getCategoryId());
                                bannerMakerActivity.cartArgs().putString("ad_id", bannerMakerActivity.getAdId());
                                // The preview, views and image loader run last, after every field
                                // they read has been set.
                                AdMakerHelpers.updatePreview(bannerMakerActivity);
                                BannerViews.setup(bannerMakerActivity);
                                PreviewLoader.load(bannerMakerActivity);
                            }
                        } else {
                            TextView statusView = bannerMakerActivity.statusView();
                            // Prefers the ApiError's message. Without one, the server's
                            // edit_block_reason is used, and a blank or absent reason falls back
                            // to a fixed message. Submit is disabled in every failure case.
                            ApiError apiError = it instanceof ApiError ? (ApiError) it : null;
                            String message = apiError != null ? apiError.message : null;
                            if (message == null) {
                                String R = jSONObject != null ? JsonUtils.readString(jSONObject, new String[]{"edit_block_reason"}, "") : null;
                                if (R != null) {
                                    str = R;
                                }
                                message = StringUtils.isBlank(str) ? "ویرایش این بنر ممکن نیست." : str;
                            }
                            statusView.setText(message);
                            bannerMakerActivity.submitButton().setEnabled(false);
                        }
                    }
                    return unit;
                case 2:
                    // Builds one TextElement for the design text whose key is the argument. The
                    // target is the texts object and the payload maps keys to current values.
                    // Returns null unless the entry and both its position and style objects exist.
                    JSONObject optJSONObject2 = ((JSONObject) obj3).optJSONObject((String) it);
                    if (optJSONObject2 != null) {
                        JSONObject optJSONObject3 = optJSONObject2.optJSONObject("position");
                        if (optJSONObject3 != null) {
                            JSONObject optJSONObject4 = optJSONObject2.optJSONObject("style");
                            if (optJSONObject4 != null) {
                                // A key missing from the value map gives empty content.
                                String str2 = (String) ((Map) obj2).get((String) it);
                                if (str2 != null) {
                                    str = str2;
                                }
                                // Collapses each whitespace run, newlines included, to one space
                                // and then trims, so "a\n\n b " becomes "a b".
                                Pattern pattern = Pattern.compile("\\s+");
                                String stroke = optJSONObject4.optString("stroke");
                                // Defaults apply when a value is missing: position 0.5/0.5, width
                                // 0.5 and font size 0.04. Fill falls back to color and then to a
                                // grey, and the origin falls back to right and center. A blank
                                // stroke or the literal string "null" means no stroke at all.
                                obj = new TextElement(StringUtils.trim(pattern.matcher(str).replaceAll(" ")).toString(), (float) optJSONObject3.optDouble("relativeX", 0.5d), (float) optJSONObject3.optDouble("relativeY", 0.5d), (float) optJSONObject4.optDouble("width", 0.5d), (float) optJSONObject4.optDouble("fontSize", 0.04d), optJSONObject4.optString("fill", optJSONObject4.optString("color", "#8c8888")), optJSONObject4.optString("fontFamily"), optJSONObject4.optString("originX", "right"), optJSONObject4.optString("originY", "center"), optJSONObject4.optString("fontWeight", "normal"), optJSONObject4.optString("fontStyle", "normal"), !StringUtils.isBlank(stroke) && !stroke.equals("null") ? stroke : null, (float) optJSONObject4.optDouble("strokeWidth", 0.0d), (float) optJSONObject4.optDouble("angle", 0.0d));
                            }
                        }
                    }
                    return obj;
                case 3:
                    BannerMakerActivity OLFTabFragment = (BannerMakerActivity) obj3;
                    ArrayList arrayList = (ArrayList) obj2;
                    // hasErrors guards against re-entry here. It stays true while the recipients
                    // text is replaced, so any nested dispatch made during setText returns without
                    // writing, and it is cleared afterwards.
                    if (!OLFTabFragment.hasErrors) {
                        OLFTabFragment.hasErrors = true;
                        // Puts one line per list entry, each turned into text by the extractor
                        // function.
                        OLFTabFragment.recipientsView().setText(CollectionUtils.join(arrayList, "\n", null, null, new ExtractorFunction(0), 30));
                        OLFTabFragment.hasErrors = false;
                    }
                    return unit;
                case 4:
                    BannerMakerActivity OLFTabFragment2 = (BannerMakerActivity) obj3;
                    String str3 = (String) obj2;
                    String newText = (String) it;
                    // The cart is marked design-dirty only when the text really changed. Storing,
                    // canvas update and saving run even for unchanged text.
                    if (!newText.equals(OLFTabFragment2.texts.get(str3))) {
                        CeremonyHelper.markCartDirty(OLFTabFragment2, "design");
                    }
                    OLFTabFragment2.texts.put(str3, newText);
                    OLFTabFragment2.canvas().updateText(str3, newText);
                    AdMakerHelpers.saveBannerTexts(OLFTabFragment2);
                    return unit;
                case 5:
                    ShapePath shapePath = (ShapePath) obj3;
                    AppUiHelpers shapeBrush = (AppUiHelpers) obj2;
                    DrawContext drawContext = (DrawContext) it;
                    // Draws the layer's own content first, so the path is painted on top of it
                    // with the captured brush.
                    drawContext.drawContent();
                    RegexUtils.drawPath(drawContext, shapePath, shapeBrush, 0.0f, null, 60);
                    return unit;
                case 6:
                    SnapshotStateWrapper qrRequestSnapshot = (SnapshotStateWrapper) obj3;
                    AppUiHelpers qrTextPaint = (AppUiHelpers) obj2;
                    DrawContext Canvas = (DrawContext) it;
                    Canvas.drawContent();
                    // Same order as kind 5, but the path comes from the snapshot's source.
                    RegexUtils.drawPath(Canvas, qrRequestSnapshot.source, qrTextPaint, 0.0f, null, 60);
                    return unit;
                case 7:
                    ContentInfo2 OnnxIO = (ContentInfo2) obj3;
                    ContinuationRequest state = (ContinuationRequest) obj2;
                    ((PendingQueue) OnnxIO.queue).remove(state);
                    return unit;
                case 8:
                    CartFilterViewModel castCartFilterViewModel = (CartFilterViewModel) obj3;
                    PageRenderer onResult = (PageRenderer) obj2;
                    ResendResult result = (ResendResult) it;
                    // On success, only the cart in uiState is replaced and the existing quote is
                    // kept. The caller's callback receives the result either way, failures
                    // included.
                    if (result instanceof ResendSuccess) {
                        MutableStateFlowImpl callbacks = castCartFilterViewModel.uiState;
                        CartState uiState = (CartState) callbacks.getValue();
                        Cart cart = (Cart) ((ResendSuccess) result).value;
                        CheckoutQuote quote = uiState.quote;
                        callbacks.setValue(new CartState(cart, quote));
                    }
                    onResult.invoke(result);
                    return unit;
                case 9:
                    CartFilterViewModel out = (CartFilterViewModel) obj3;
                    MainActivityAction2 instanceScript = (MainActivityAction2) obj2;
                    ResendResult result2 = (ResendResult) it;
                    // Mirror of kind 8: on success, only the quote is replaced and the current
                    // cart is kept, and the handler always receives the result.
                    if (result2 instanceof ResendSuccess) {
                        MutableStateFlowImpl callbacks2 = out.uiState;
                        CartState uiState2 = (CartState) callbacks2.getValue();
                        CheckoutQuote quote2 = (CheckoutQuote) ((ResendSuccess) result2).value;
                        Cart cart2 = uiState2.cart;
                        callbacks2.setValue(new CartState(cart2, quote2));
                    }
                    instanceScript.handle(result2);
                    return unit;
                case 10:
                    MainActivity activity = (MainActivity) obj3;
                    CityListItem city = (CityListItem) obj2;
                    CityListItem it2 = (CityListItem) it;
                    // Selection is set to just the argument city, wrapped in a one-element list.
                    List con = AppUtils2.singletonListOf(it2);
                    String mobilePath = city.name;
                    ScreenHelpers.selectCity(activity, con);
                    return unit;
                case 11:
                    ProvinceSelector OreMappingFactory = (ProvinceSelector) obj3;
                    CityListItem cityItem = (CityListItem) obj2;
                    // Passes the captured city to the province callback before showing the removal
                    // message built from its name.
                    OreMappingFactory.onProvinceCallback.dispatch(cityItem);
                    OreMappingFactory.showSelectedCities(cityItem.name + " از انتخاب\u200cها حذف شد.");
                    return unit;
                case 12:
                    ((BinaryFunction) obj3).accept((List) it, (ApiError) obj2);
                    return unit;
                case 13:
                    RequestState requestState = (RequestState) obj3;
                    ActionSupplier block = (ActionSupplier) obj2;
                    SemanticsReceiver parallel = (SemanticsReceiver) it;
                    // Gives the node the request state's label, role 0 and a click action that
                    // runs block.
                    SemanticsUtils.setLabel(parallel, requestState.label);
                    SemanticsUtils.setRole(parallel, 0);
                    ActionLambda clickAction = new ActionLambda(1, block);
                    parallel.set(SemanticsActionKeys.onClick, new ActionEntry(null, clickAction));
                    return unit;
                case 14:
                    String file = (String) obj2;
                    ActionSupplier executor = (ActionSupplier) obj3;
                    SemanticsReceiver task = (SemanticsReceiver) it;
                    SemanticsUtils.setLabel(task, file);
                    // With no executor the node gets only its label, with no role and no click
                    // action.
                    if (executor != null) {
                        SemanticsUtils.setRole(task, 0);
                        ActionLambda clickAction2 = new ActionLambda(2, executor);
                        task.set(SemanticsActionKeys.onClick, new ActionEntry(null, clickAction2));
                    }
                    return unit;
                case 15:
                    ListingRepository repository = (ListingRepository) obj3;
                    StringPair entity = (StringPair) obj2;
                    WorkDatabase2 db = (WorkDatabase2) it;
                    // Inserts the captured listing through the given database handle.
                    repository.cache.insert(db, entity);
                    return unit;
                case 16:
                    DigitalObituaryController controller = (DigitalObituaryController) obj3;
                    String key = (String) obj2;
                    String it3 = (String) it;
                    // Stores the edited text under the captured key in the controller's template
                    // texts.
                    controller.getTemplateTexts().put(key, it3);
                    return unit;
                case 17:
                    ((TaggedHolder) obj3).enqueue((Listener) obj2);
                    return unit;
                case 18:
                    GraveProfileActivity activity2 = (GraveProfileActivity) obj3;
                    String key2 = (String) obj2;
                    String it4 = (String) it;
                    // Stores the edited field under its key and saves the draft on every change.
                    activity2.getValues().put(key2, it4);
                    activity2.saveFieldsDraft();
                    return unit;
                case 19:
                    ((CallbackHost) obj3).handler.removeCallbacks((PostRunnable) obj2);
                    return unit;
                case 20:
                    ButtonHolder holder = (ButtonHolder) obj3;
                    MainActivityLoadCallback onLoaded = (MainActivityLoadCallback) obj2;
                    HomeCoverageStats stats = (HomeCoverageStats) it;
                    // Merges a partial result: each null field keeps the value held before.
                    // Example: held villages 10 and places 3, incoming villages null and places 5,
                    // gives villages 10 and places 5. The holder must already hold stats whenever
                    // any incoming field is null.
                    HomeCoverageStats current = (HomeCoverageStats) holder.value;
                    Integer num = stats.villageCount;
                    if (num == null) {
                        num = current.villageCount;
                    }
                    Integer num2 = stats.placeCount;
                    if (num2 == null) {
                        num2 = current.placeCount;
                    }
                    Integer num3 = stats.adCount;
                    if (num3 == null) {
                        num3 = current.adCount;
                    }
                    Integer num4 = stats.bannerCount;
                    if (num4 == null) {
                        num4 = current.bannerCount;
                    }
                    Integer num5 = stats.userCount;
                    if (num5 == null) {
                        num5 = current.userCount;
                    }
                    HomeCoverageStats b = new HomeCoverageStats(num, num2, num3, num4, num5);
                    // The merged value is stored before onLoaded runs, so later partial results
                    // merge against it.
                    holder.value = b;
                    onLoaded.onLoaded(b);
                    return unit;
                case 21:
                    Holder bottomNav = (Holder) obj3;
                    ArrayList views = (ArrayList) obj2;
                    // Records the selected index, then repaints every indicator as an oval
                    // (GradientDrawable shape 1). The selected dot is the accent colour and the
                    // rest are light grey.
                    int selected = bottomNav.value = (Integer) it;
                    if (!views.isEmpty()) {
                        int option = 0;
                        for (Object view : views) {
                            int id_follow_follow_icon = option + 1;
                            // The counter can only go negative after int overflow, and that case
                            // throws.
                            if (option >= 0) {
                                View bg = (View) view;
                                GradientDrawable normal = new GradientDrawable();
                                normal.setShape(1);
                                int lastIndex = views.size() - 1;
                                if (lastIndex < 0) {
                                    lastIndex = 0;
                                }
                                // The selection is clamped to 0..size-1, so index 7 with 3 views
                                // highlights the last one, and -2 highlights the first.
                                normal.setColor(option == RangeUtils.clamp(selected, 0, lastIndex) ? AppColors.ACCENT : Color.rgb(217, 217, 217));
                                bg.setBackground(normal);
                                option = id_follow_follow_icon;
                            } else {
                                AppUtils2.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    return unit;
                case 22:
                    MainActivity activity3 = (MainActivity) obj3;
                    EditTextField phoneField = (EditTextField) obj2;
                    ResultLauncher pickerLauncher = activity3.galleryLauncher;
                    Intent resetIntent = new Intent(activity3, PasswordResetActivity.class);
                    Editable phoneText = phoneField.getText();
                    // A null Editable sends the normalised empty string as mobile.
                    if (phoneText != null) {
                        input = phoneText.toString();
                        obj = input;
                    }
                    Intent putExtra = resetIntent.putExtra("mobile", PersianInputUtils.normalize(obj != null ? input : str));
                    // Opens the reset screen through the activity's launcher, so its result
                    // returns there.
                    pickerLauncher.launch(putExtra);
                    return unit;
                case 23:
                    Cancellable job = (CancellableJob) obj3;
                    ResultCollector collector = (ResultCollector) obj2;
                    ResultValue it5 = (ResultValue) it;
                    // The job is cancelled before the value is emitted, so emission always follows
                    // the cancel request.
                    job.cancel(null);
                    collector.emit(it5);
                    return unit;
                case 24:
                    // Returns the DAO upsert's own result instead of the unit value.
                    return OfflineCacheDao_Impl.upsertBody((OfflineCacheDao_Impl) obj3, (OfflineCacheEntity) obj2, (WorkDatabase2) it);
                case 25:
                    PaddedMeasurePolicy simpleGraphicsLayerModifier = (PaddedMeasurePolicy) obj3;
                    PackedSizeState placeable = (PackedSizeState) obj2;
                    DrawingContext drawScope = (DrawingContext) it;
                    float start = simpleGraphicsLayerModifier.start;
                    // Both offsets are rounded to whole pixels. When clip is set placeRelative is
                    // used, otherwise place.
                    if (simpleGraphicsLayerModifier.clip) {
                        DrawingContext.placeRelative(drawScope, placeable, RegexUtils.roundToPx(start, drawScope), RegexUtils.roundToPx(simpleGraphicsLayerModifier.top, drawScope));
                    } else {
                        DrawingContext.place(drawScope, placeable, RegexUtils.roundToPx(start, drawScope), RegexUtils.roundToPx(simpleGraphicsLayerModifier.top, drawScope));
                    }
                    return unit;
                case 26:
                    PlaceReportActivity PatternSegment2 = (PlaceReportActivity) obj3;
                    Uri uri = (Uri) obj2;
                    // While a submission runs, removal clicks are ignored. Otherwise the uri is
                    // removed and the image list is rebuilt.
                    if (!PatternSegment2.isSubmitting()) {
                        PatternSegment2.selectedImages.remove(uri);
                        ActivityHelper2.refreshImageStrip(PatternSegment2);
                    }
                    return unit;
                case 27:
                    IdResolver resolver = (IdResolver) obj3;
                    Preference preference = (Preference) obj2;
                    WorkDatabase2 db2 = (WorkDatabase2) it;
                    // Inserts the captured preference through the given database handle.
                    resolver.cache.insert(db2, preference);
                    return unit;
                case 28:
                    CountdownView countdownView = (CountdownView) obj3;
                    List CourierInformation = (List) obj2;
                    int index = (Integer) it;
                    // Builds a label for one position: the digit view's text, a space, then the
                    // list entry at the same index. Both lists need an entry at that index.
                    // Example: text "05" and entry "x" give "05 x".
                    return ((Object) ((TextView) countdownView.digitViews.get(index)).getText()) + " " + CourierInformation.get(index);
                default:
                    ConnectionInfo connectionInfo = (ConnectionInfo) obj3;
                    ResultListener callback = (ResultListener) obj2;
                    // Completes the connection with the argument first, then notifies the optional
                    // listener with the same value.
                    connectionInfo.complete(it);
                    if (callback != null) {
                        callback.onResult((AdPreviewHelper) it);
                    }
                    return unit;
            }
        } catch (Throwable th) {
            // No wrapping takes place, so checked exceptions from any branch reach the caller as
            // they are.
            throw rethrow(th);
        }
    }

    /**
     * The id must name a branch of dispatch, and obj and role must match the types that branch
     * casts target and payload to.
     */
    public SwitchTask(int id, Object obj, Object role) {
        this.kind = id;
        this.target = obj;
        this.payload = role;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** target and payload by position, as the Kotlin helpers read a kind-20 continuation. */
    public final Object getFirst() { return target; }
    public final Object getSecond() { return payload; }
}
