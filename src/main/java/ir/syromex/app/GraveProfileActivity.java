/*
 * Lets a user record, or ask to correct, where a deceased person's grave is: province, city,
 * village and cemetery selectors, section, block, row and grave-number fields, a free-text
 * description, map coordinates and an optional gravestone photo. All form state lives in one
 * JSONObject, `values`, which is saved as an encrypted draft. The photo URI and a request id are
 * kept in the same draft store. onCreate seeds `values` from that draft, or from the intent's
 * burial data when no draft parses, then builds the whole form in code and positions the map.
 * Coordinates from the device, the map or typed input all pass through applyCoordinates. Once a
 * request id exists, uploadPhoto sends the photo with an idempotency key, and showSuccessDialog
 * removes the temporary photo and clears the draft.
 */
package ir.syromex.app;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.ActionSupplier;
import unnamed.ActivityAction;
import unnamed.AlertDialogImpl;
import unnamed.GraveResultHandler;
import unnamed.AdPreviewHelper;
import unnamed.AlertController;
import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.AppUtils2;
import unnamed.ArrayUtil;
import unnamed.LoadState;
import unnamed.ButtonHolder;
import unnamed.CancellableCall;
import unnamed.Callback;
import unnamed.CeremonyMapView;
import unnamed.CityItem;
import unnamed.ClickListener;
import unnamed.CloseUtils;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DeceasedProfileActivity;
import unnamed.EmptyList;
import unnamed.Failure;
import unnamed.FetchPageAction;
import unnamed.GpsLocationListener;
import unnamed.GraveProfileCallback;
import unnamed.GraveProfileClickListener;
import unnamed.Counter;
import unnamed.IdempotencyKey;
import unnamed.ItemClickListener;
import unnamed.JsonUtils;
import unnamed.LazyValue;
import unnamed.LockHolder;
import unnamed.MapPickCallback;
import unnamed.PagedContentTask;
import unnamed.PermissionUtils;
import unnamed.PersianInputUnils;
import unnamed.PrefStore;
import unnamed.RegexUtils;
import unnamed.RequestOptions;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.SecurePreferences;
import unnamed.StringUtils;
import unnamed.SwitchTask;
import unnamed.TaskRunnable;
import unnamed.TextChangeForwarder;
import unnamed.TypefaceCompatBase;
import unnamed.UiFactory;
import unnamed.UiHelper;
import unnamed.Unit;
import unnamed.UploadPart;

/**
 * Every view field starts null and is assigned only in onCreate. Accessors and inline checks call
 * throwNotInitialized when one is used earlier. From DeceasedProfileActivity it uses
 * getProfileDraft, scopeHolder, operationId, uploadTask, getDeceasedId and showToast.
 */
public final class GraveProfileActivity extends DeceasedProfileActivity {
    public static final int DEFAULT_REQUEST_FLAGS = 0;

    /**
     * Form state keyed by the names the code reads and writes (province_id, city_name,
     * grave_latitude, coordinate_source and so on). It is null until onCreate assigns it, so
     * getValues throws before then.
     */
    public JSONObject values;
    public Uri photoUri;
    /**
     * Id of a request already recorded, read from the draft store under "request_id". Zero means
     * none yet, which keeps the text inputs editable. uploadPhoto refuses to send while it is zero
     * or negative.
     */
    public int requestId;
    /**
     * Set to true when uploadPhoto starts a transfer.
     */
    public boolean uploading;
    /** The photo upload in flight (uploadPhoto), so it can be cancelled. */
    public CancellableCall uploadTask;

    /**
     * Posts the 20-second location timeout. onDestroy removes every callback on it, so no timeout
     * runs after teardown.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built on first getValue by the factory action and cast to LocationManager at each use.
     */
    public final LazyValue locationManager;
    /**
     * Listener of the one pending single-update request, or null. stopLocationUpdates unregisters
     * it and clears this field.
     */
    public GpsLocationListener locationListener;

    public CeremonyMapView mapView;

    public TextView statusText;
    public Button submitButton;
    public Button photoButton;
    public TextView coordinatesText;
    public Button provinceButton;
    public Button cityButton;
    public Button villageButton;
    public Button cemeteryButton;
    public final ResultLauncher pickPhotoLauncher;
    public final ResultLauncher takePhotoLauncher;
    public final ResultLauncher permissionLauncher;

    /**
     * All three launchers are created here, during construction, so they exist before any button
     * or permission check can launch them. Each pairs a GraveResultHandler kind with a
     * LockHolder contract object.
     */
    public GraveProfileActivity() {
        ActivityAction locationManagerFactory = new ActivityAction(this, 5);
        this.locationManager = new LazyValue(locationManagerFactory);
        LockHolder pickContract = new LockHolder(0);
        this.pickPhotoLauncher = this.registerResultLauncher(new GraveResultHandler(this, 0), pickContract);
        LockHolder takeContract = new LockHolder(5);
        this.takePhotoLauncher = this.registerResultLauncher(new GraveResultHandler(this, 1), takeContract);
        LockHolder permissionContract = new LockHolder(3);
        this.permissionLauncher = this.registerResultLauncher(new GraveResultHandler(this, 2), permissionContract);
    }


    /**
     * Walks the view tree depth first and disables every EditText it finds. Views that are neither
     * an EditText nor a ViewGroup are left unchanged.
     */
    public static final void disableEditTexts(View v) {
        if (v instanceof EditText) {
            ((EditText) v).setEnabled(false);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int childCount = group.getChildCount();
            for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                View child = group.getChildAt(childIndex);
                disableEditTexts(child);
            }
        }
    }


    /**
     * Opens a dialog with a search box, a status line, a result list and a "more" button over
     * paged results fetched from `url`. Bits of `mask` override arguments: 4 swaps params for an
     * empty map, 8 turns sendToken off, and 0x10 drops expectedId. For example, mask 12 sends
     * empty params without the token but keeps expectedId, and mask 0 uses every argument as
     * given.
     */
    public static void showSearchDialog(final GraveProfileActivity activity, String title, String url, Map params, Integer expectedId, Callback onSelect, int mask) {

        Map params2 = (mask & 4) != 0 ? RequestOptions.EMPTY_MAP : params;
        boolean sendToken = ((mask & 8) == 0);
        Integer expectedId2 = ((mask & 0x10) != 0) ? null : expectedId;
        LinearLayout content = UiFactory.createPaddedColumn(activity, 14);
        EditText query = UiFactory.createEditTextDefault(12, activity, "جستجو", null);
        TextView status = UiFactory.createCaption(activity, "در حال دریافت…", 0.0f, 0, 28);
        ListView result = new ListView(activity);
        Button more = UiFactory.createButtonDefault(12, null, activity, "نمایش موارد بیشتر");
        UiFactory.addViewWithSpacing(content, query, 48, 0, 8, 8);
        UiFactory.addViewWithSpacing(content, status, 0, 0, 6, 12);
        UiFactory.addViewWithSpacing(content, result, 300, 0, 0, 24);
        UiFactory.addViewWithSpacing(content, more, 38, 0, 0, 24);
        final AlertDialogBuilder helperBuilder = new AlertDialogBuilder(activity);
        AlertController params3 = (AlertController) helperBuilder.params;
        params3.title = title;
        params3.view = content;
        helperBuilder.setNegativeButton("انصراف", null);
        final AlertDialogImpl dialog = helperBuilder.create();
        // Shared by the page loader, the text-change task and the item-click listener, so all
        // three see one state. cache collects fetched items, and selectedHolder holds the list
        // currently shown, starting empty. pageHolder holds the page number, starting at 1.
        final ArrayList cache = new ArrayList();
        final ButtonHolder selectedHolder = new ButtonHolder();
        selectedHolder.value = EmptyList.INSTANCE;
        final Counter pageHolder = new Counter();
        pageHolder.value = 1;
        final LoadState guard = new LoadState();
        // The loader is placed in a holder rather than passed directly, so the "more" button
        // listener and the first load below both reach the same FetchPageAction.
        final ButtonHolder pagedHolder = new ButtonHolder();
        Object pagedValue = new FetchPageAction(
                guard,
                more,
                status,
                activity,
                url,
                params2,
                pageHolder,
                dialog,
                sendToken,
                cache,
                selectedHolder,
                expectedId2,
                query,
                result
        );
        pagedHolder.value = pagedValue;
        final PagedContentTask searchTask = new PagedContentTask(query, selectedHolder, cache, result, activity, status);
        query.addTextChangedListener((TextChangeForwarder) new TextChangeForwarder(searchTask, 1));
        result.setOnItemClickListener(new ItemClickListener(onSelect, selectedHolder, dialog));

        final ClickListener listener = new ClickListener(8, pagedHolder);
        more.setOnClickListener(listener);

        // The dialog is shown before the first load, so the status text and list are on screen
        // when results arrive. The loader is then read back from the holder and run once to fetch
        // the first page.
        dialog.show();
        Object loader = pagedHolder.value;
        if (loader != null) {
            ((ActionSupplier) loader).get();
        } else {
            TypefaceCompatBase.throwNotInitialized("load");
            throw null;
        }
    }

    /**
     * Rebuilds the visible list from the full list in `arrayList`. The query and each item's name
     * are both passed through normalizePersianText and then compared with StringUtils.contains. An
     * item's name is the first present of name, village_name or mosque_name, otherwise "".
     */
    public static final void filterVillages(EditText editText, ButtonHolder buttonHolder, ArrayList arrayList, ListView listView, GraveProfileActivity graveProfileActivity, TextView textView) {
        String query = PersianInputUnils.normalizePersianText(editText.getText().toString());
        Iterable source = arrayList;
        ArrayList matches = new ArrayList();

        Iterator<Object> iterator = source.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();

            JSONObject object = (JSONObject) element;
            String normalizePersianText = PersianInputUnils.normalizePersianText(
                    JsonUtils.optStringAny(object,
                            new String[]{"name", "village_name", "mosque_name"}
                            , "")
            );
            if (StringUtils.contains(normalizePersianText, query, false)) {
                matches.add(element);
            }
        }

        // The matches replace buttonHolder.value in the same order as the adapter's names, so a
        // list position points to the matching JSON object in the holder.
        List tmp = (List) matches;
        buttonHolder.value = tmp;
        ArrayList names = new ArrayList(CollectionUtils2.sizeOf(tmp));

        Iterator iterator1 = tmp.iterator();
        while (iterator1.hasNext()) {
            Object element1 = iterator1.next();
            String item = JsonUtils.optStringAny(
                    (JSONObject) element1,
                    new String[]{"name", "village_name", "mosque_name"}
                    , "");
            names.add(item);
        }

        ArrayAdapter adapter = new ArrayAdapter(
                graveProfileActivity,
                android.R.layout.simple_list_item_1,
                names
        );
        listView.setAdapter(adapter);
        // The status line shows a no-results message only when nothing matched, and is cleared
        // otherwise.
        textView.setText(((List) buttonHolder.value).isEmpty() ? "موردی یافت نشد." : "");
    }

    // Only files this app created under shared_files/camera are deleted.
    public final void deleteTempUri(Uri uri) {
        if (TypefaceCompatBase.equalsNullSafe(uri != null ? uri.getAuthority() : null, this.getPackageName() + ".fileprovider")) {
            List pathSegments = uri.getPathSegments();
            if (CollectionUtils.take(pathSegments, 2).equals(AppUtils2.listOf(new String[]{"shared_files", "camera"}))) {
                try {
                    this.getContentResolver().delete(uri, null, null);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Returns the submit button, or throws through throwNotInitialized if onCreate has not created
     * it yet.
     */
    public final Button getSubmitButton() {
        Button button = this.submitButton;
        if (button == null) {
            TypefaceCompatBase.throwNotInitialized("submit");
            throw null;
        }
        return button;
    }

    /**
     * Returns the form state, or throws through throwNotInitialized before onCreate has assigned
     * it.
     */
    public final JSONObject getValues() {
        JSONObject tmp = this.values;
        if (tmp == null) {
            TypefaceCompatBase.throwNotInitialized("values");
            throw null;
        }
        return tmp;
    }

    /**
     * Puts each chosen name on its selector button, or a prompt when that name is blank. Only the
     * *_name keys are read, so a stored id without a name still shows the prompt. All four buttons
     * must already exist, so this runs only after onCreate has built them.
     */
    public final void updateLocationLabels() {
        Button tmp1 = provinceButton;
        if (tmp1 == null) {
            TypefaceCompatBase.throwNotInitialized("province");
            throw null;
        }

        String provinceName = JsonUtils.optStringAny(getValues(), new String[]{"province_name"}, "");
        tmp1.setText(
                StringUtils.isBlank(provinceName) ?
                        "استان مورد نظر را انتخاب کنید  ⌄" : provinceName
        );

        Button tmp2 = cityButton;
        if (tmp2 == null) {
            TypefaceCompatBase.throwNotInitialized("city");
            throw null;
        }

        String cityName = JsonUtils.optStringAny(getValues(), new String[]{"city_name"}, "");
        CharSequence cityText = (CharSequence) (
                StringUtils.isBlank(cityName) ?
                        "شهر مورد نظر را انتخاب کنید  ⌄" : cityName
        );
        tmp2.setText(cityText);

        Button tmp3 = villageButton;
        if (tmp3 == null) {
            TypefaceCompatBase.throwNotInitialized("village");
            throw null;
        }
        String villageName = JsonUtils.optStringAny(getValues(), new String[]{"village_name"}, "");
        CharSequence villageText = (CharSequence) (
                StringUtils.isBlank(villageName) ?
                        "روستای مورد نظر (اختیاری)  ⌄" : villageName
        );
        tmp3.setText(villageText);

        Button tmp4 = cemeteryButton;
        if (tmp4 == null) {
            TypefaceCompatBase.throwNotInitialized("cemetery");
            throw null;
        }

        String cemeteryName = JsonUtils.optStringAny(getValues(), new String[]{"cemetery_name"}, "");
        CharSequence cemeteryText = (CharSequence) (
                StringUtils.isBlank(cemeteryName) ?
                        "آرامستان مورد نظر را انتخاب کنید  ⌄" : cemeteryName
        );
        tmp4.setText(cemeteryText);
    }

    /**
     * Tries a recent cached location first and otherwise requests one live update. Without either
     * location permission, it only launches the permission request and returns.
     */
    public final void requestLocation() {
        boolean permissionFine = PermissionUtils.checkPermissionCompat(
                this,
                "android.permission.ACCESS_FINE_LOCATION") == 0;

        boolean permissionCoarse = PermissionUtils.checkPermissionCompat(
                this,
                "android.permission.ACCESS_COARSE_LOCATION") == 0;

        if (permissionFine || permissionCoarse) {

            // Any earlier listener is removed first, so at most one single-update request is ever
            // pending.
            this.stopLocationUpdates();
            // Only enabled providers named gps or network are kept. Others, such as passive, are
            // skipped.
            Iterable tmp = ((LocationManager) locationManager.getValue()).getProviders(true);

            ArrayList providers = new ArrayList();
            Iterator iterator = tmp.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String position = (String) next;
                if (TypefaceCompatBase.equalsNullSafe(position, "gps") || TypefaceCompatBase.equalsNullSafe(position, "network")) {
                    providers.add(next);
                }
            }

            ArrayList cached = new ArrayList();

            Object tmpException;
            for (Object value : providers) {
                String provider = (String) value;
                try {
                    // getLastKnownLocation can throw, for example a SecurityException if a
                    // permission was revoked. That provider is then skipped instead of failing the
                    // whole method.
                    tmpException = ((LocationManager) locationManager.getValue()).getLastKnownLocation(provider);
                } catch (Throwable error) {
                    tmpException = new Failure(error);
                }

                Location tmpLocation;
                if (tmpException instanceof Failure) {
                    tmpLocation = null;
                } else {
                    tmpLocation = (Location) tmpException;
                }

                if (tmpLocation != null) {
                    cached.add(tmpLocation);
                }
            }

            // Last known fixes are only trusted if younger than five minutes.
            ArrayList filtered = new ArrayList();

            Location latest;
            for (Object value : cached) {
                latest = (Location) ((Object) value);
                // For example, a reading taken 200000 ms ago is kept, and one 300000 ms or older
                // is dropped. A timestamp in the future gives a negative difference and is kept.
                if (((long) System.currentTimeMillis() - (long) latest.getTime()) < (long) 300000) {
                    filtered.add(value);
                }
            }

            // Keeps the newest remaining reading by getTime. A single reading is used directly, on
            // a tie the earlier one stays, and with none `latest` stays null.
            latest = null;
            Iterator cachedIterator = filtered.iterator();

            if (cachedIterator.hasNext()) {
                Location element = (Location) cachedIterator.next();
                if (cachedIterator.hasNext()) {
                    long latestTime = element.getTime();

                    do {
                        Location candidate = (Location) cachedIterator.next();
                        long candidateTime = candidate.getTime();
                        if (latestTime < candidateTime) {
                            element = candidate;
                            latestTime = candidateTime;
                        }
                    } while (cachedIterator.hasNext());
                }

                latest = element;
            }

            Location recent = latest;

            String provider;
            if (recent != null) {
                // A cached reading is labelled "gps" whichever provider produced it.
                // applyCoordinates then sets the precision from the fine-permission state alone.
                this.applyCoordinates(recent.getLatitude(), recent.getLongitude(), "gps");
            } else {
                // The gps provider needs fine permission, so it is chosen only when that is
                // granted and gps is enabled. Otherwise the first filtered provider is used. For
                // example, coarse-only permission with [gps, network] gives gps only if gps comes
                // first in the list. An empty list gives null, and the user is told to turn on
                // location or pick the spot on the map.
                if (permissionFine && providers.contains("gps")) {
                    provider = "gps";
                } else {
                    tmp = (Iterable) providers;
                    provider = (String) CollectionUtils.firstOrNull(tmp);
                }

                if (provider == null) {
                    this.showToast("لطفاً موقعیت مکانی گوشی خود را روشن کنید یا مکان مزار را روی نقشه انتخاب کنید.");
                } else {
                    TextView coordinates = this.coordinatesText;
                    if (coordinates == null) {
                        TypefaceCompatBase.throwNotInitialized("coordinates");
                        throw null;
                    }
                    coordinates.setText("در حال دریافت موقعیت کنونی…");
                    // The listener is stored before the request is made, so stopLocationUpdates
                    // can cancel it, including from the timeout.
                    final GpsLocationListener listener = new GpsLocationListener(this);
                    this.locationListener = listener;

                    try {
                        ((LocationManager) locationManager.getValue()).requestSingleUpdate(provider, listener, Looper.getMainLooper());
                        tmpException = Unit.INSTANCE;
                    } catch (Throwable error) {
                        tmpException = new Failure(error);
                    }

                    Object result = tmpException;
                    // If requestSingleUpdate threw, the listener is removed at once and the same
                    // hint is shown as when no provider exists.
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        this.stopLocationUpdates();
                        this.showToast("لطفاً موقعیت مکانی گوشی خود را روشن کنید یا مکان مزار را روی نقشه انتخاب کنید.");
                    }

                    // Gives up on the single update after 20 seconds.
                    mainHandler.postDelayed(new TaskRunnable(16, this, listener), 20000);
                }
            }
        } else {
            // Both permissions are requested together. A user who grants only coarse location
            // still passes the check above on the next call.
            this.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        }
    }

    /**
     * Serialises the whole form state and stores it encrypted under "fields", where onCreate reads
     * it back. It requires `values` to be set.
     */
    public final void saveFieldsDraft() {
        PrefStore tmp1 = getProfileDraft();
        String tmp2 = getValues().toString();

        tmp1.prefs.putEncryptedApply("fields", tmp2);
    }

    /**
     * Accepts a point only when both values are finite, latitude is in [-90, 90], longitude is in
     * [-180, 180], and the point is not exactly (0, 0). Anything else is ignored with no message.
     * A valid point cancels any pending live request, is saved to the draft at once, and moves the
     * map unless it came from the map itself.
     */
    public final void applyCoordinates(double lat, double lng, String source) {
        try {

            // NaN and infinities fail the abs(x) <= MAX_VALUE tests. For example, (35.7, 51.4)
            // passes, (0.0, 0.0) fails, (95.0, 10.0) fails, and (0.0, 12.0) passes.
            boolean valid = Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lng) <= Double.MAX_VALUE && -90.0 <= lat && lat <= 90.0 && -180.0 <= lng && lng <= 180.0 && (lat != 0.0 || lng != 0.0);

            if (valid) {
                this.stopLocationUpdates();
                getValues().put("grave_latitude", lat);
                getValues().put("grave_longitude", lng);
                getValues().put("coordinate_source", source);
                // "approximate" only when the source is "gps" and fine permission is not granted.
                // Map and typed points are always "exact".
                boolean precision = source.equals("gps") && PermissionUtils.checkPermissionCompat(this, "android.permission.ACCESS_FINE_LOCATION") != 0;
                getValues().put("coordinate_precision", precision ? "approximate" : "exact");
                this.saveFieldsDraft();
                if (!source.equals("map")) {
                    CeremonyMapView tmp1 = this.mapView;
                    if (tmp1 != null) {
                        tmp1.setLocation(lat, lng, true);
                    }
                }

                TextView tmp2 = this.coordinatesText;
                if (tmp2 == null) {
                    TypefaceCompatBase.throwNotInitialized("coordinates");
                    throw null;
                }

                tmp2.setText("موقعیت دقیق مزار انتخاب شده است.");
            }

        } catch (final Throwable t) {
            // JSONObject.put declares the checked JSONException. It is rethrown unchanged through
            // sneakyThrow instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Updates the field, the encrypted draft and the photo button label. A null uri is stored as
     * "", which onCreate's blank check turns back into null. The previous file is passed to
     * deleteTempUri only when the uri actually changed, so setting the same uri again keeps it.
     * deleteTempUri then removes it only if it is one of this app's camera files.
     */
    public final void setPhotoUri(Uri uri) {
        Uri oldUri = this.photoUri;
        this.photoUri = uri;
        PrefStore store = getProfileDraft();
        String value = uri != null ? uri.toString() : null;
        String encodedValue = value == null ? "" : value;

        store.prefs.putEncryptedApply("photo", encodedValue);
        TextView photoLabel = this.photoButton;
        if (photoLabel == null) {
            TypefaceCompatBase.throwNotInitialized("photoLabel");
            throw null;
        }

        photoLabel.setText(photoUri == null ?
                "افزودن تصویر سنگ مزار (اختیاری)" :
                "تصویر سنگ مزار انتخاب شد؛ تغییر تصویر");
        if (!TypefaceCompatBase.equalsNullSafe(oldUri, uri)) {
            this.deleteTempUri(oldUri);
        }
    }

    /**
     * Errors from removeUpdates are ignored, and the field is cleared either way, so repeated
     * calls do nothing more.
     */
    public final void stopLocationUpdates() {
        GpsLocationListener tmp = this.locationListener;
        if (tmp != null) {
            try {
                ((LocationManager) this.locationManager.getValue()).removeUpdates(tmp);
            } catch (Throwable t) {
            }
        }
        this.locationListener = null;
    }

    /**
     * Does nothing without a photo. Without a positive request id it shows a retry message and
     * re-enables submit. Otherwise it disables submit and sends the photo as a multipart upload to
     * /v1/deceased/{id}/grave/photos, with request_id as a parameter.
     */
    public final void uploadPhoto() {
        Uri uri = this.photoUri;
        if (uri == null) {
            return;
        }
        if (this.requestId <= 0) {
            TextView status = this.statusText;
            if (status == null) {
                TypefaceCompatBase.throwNotInitialized("status");
                throw null;
            }
            status.setText("شناسه درخواست دریافت نشد؛ ثبت را دوباره تلاش کنید.");
            this.getSubmitButton().setEnabled(true);
            return;
        }
        this.uploading = true;
        this.getSubmitButton().setEnabled(false);
        TextView status = this.statusText;
        if (status == null) {
            TypefaceCompatBase.throwNotInitialized("status");
            throw null;
        }
        status.setText("درخواست محل ثبت شده؛ در حال ارسال تصویر…");
        String type = this.getContentResolver().getType(uri);
        if (type == null) {
            type = "";
        }
        // When the resolver reports no type, image/jpeg is assumed. The file extension follows the
        // type: image/png gives png, image/webp gives webp, and anything else gives jpg. So
        // image/heic would be sent as gravestone.jpg while keeping its own MIME type.
        String mime = StringUtils.isBlank(type) ? "image/jpeg" : type;
        ApiClient2 api = (ApiClient2) this.scopeHolder.getValue();
        // Uri.encode escapes the deceased id as a single path segment, so a '/' or '?' in the id
        // cannot change the path.
        String path = ("/v1/deceased/" + Uri.encode(this.getDeceasedId())).concat("/grave").concat("/photos");
        Map params = Collections.singletonMap("request_id", String.valueOf(this.requestId));
        String fileName = "gravestone.".concat(mime.equals("image/png") ? "png" : mime.equals("image/webp") ? "webp" : "jpg");
        // The single part is named grave_photo, with an 8388608-byte (8 MiB) limit, the same bound
        // handlePickedImage enforces.
        List parts = AppUtils2.singleItemList(new UploadPart("grave_photo", uri, fileName, mime, 8388608L));
        String keyScope = "deceased-grave-photo:".concat(this.getDeceasedId());
        String operation = this.operationId;
        if (operation == null) {
            TypefaceCompatBase.throwNotInitialized("operationId");
            throw null;
        }
        // The same operation, request and photo always produce the same key.
        String keyValue = operation + this.requestId + uri;
        IdempotencyKey key = new IdempotencyKey(keyScope, keyValue);
        GraveProfileCallback callback = new GraveProfileCallback(this, 6);
        // The returned task is kept in uploadTask, and GraveProfileCallback variant 6 receives the
        // outcome.
        this.uploadTask = api.http.upload(path, params, parts, key, callback);
    }

    /**
     * Order matters here: `values` is assigned before any view reads getValues, and all views
     * exist before updateLocationLabels and the coordinate display run. Any throwable is rethrown
     * through sneakyThrow.
     */
    @Override
    public final void onCreate(Bundle savedState) {
        try {
            super.onCreate(savedState);
            // If super.onCreate left the activity finishing, no form is built and `values` stays
            // null.
            if (!this.isFinishing()) {

                Object burialResult;
                try {
                    // A missing extra becomes "", which makes the JSONObject constructor throw.
                    // Like malformed JSON or a missing "burial" object, that leaves burial null,
                    // which means a new registration instead of a correction.
                    JSONObject root = new JSONObject(this.getIntent().getStringExtra("grave_data") != null ? this.getIntent().getStringExtra("grave_data") : "");
                    burialResult = root.optJSONObject("burial");
                } catch (Throwable t) {
                    burialResult = new Failure(t);
                }

                JSONObject burial = burialResult instanceof Failure ? null : (JSONObject) burialResult;
                Object draftResult;

                try {
                    // A draft that parses always wins over the intent's data. Only when reading or
                    // parsing it fails is a new object seeded from burial.
                    String state = SecurePreferences.getDecryptedString(this.getProfileDraft().prefs, "fields");
                    draftResult = new JSONObject(state);
                } catch (Throwable t) {
                    draftResult = new Failure(t);
                }

                JSONObject draft = draftResult instanceof Failure ? null : (JSONObject) draftResult;
                if (draft == null) {
                    draft = new JSONObject();
                    if (burial != null) {
                        String[] keys = new String[]{"province_id", "city_id", "village_id", "location_id", "section_code", "block_code", "row_code", "grave_number", "grave_description"};

                        int keyIndex = 0;
                        while (keyIndex < keys.length) {
                            String key = keys[keyIndex];
                            // Only the listed keys that are present and non-null are copied, so
                            // absent fields stay missing instead of becoming JSON null.
                            if (burial.has(key) && !burial.isNull(key)) {
                                draft.put(key, burial.get(key));
                            }
                            ++keyIndex;
                        }

                        String locationName = JsonUtils.optStringAny(burial, new String[]{"location_name"}, "");
                        draft.put("cemetery_name", locationName);
                        JSONObject navigation = burial.optJSONObject("navigation");

                        if (navigation != null) {
                            // Coordinates are taken only when navigation.target is "grave".
                            // optDouble gives NaN for a missing value, which the finite check
                            // below then sends to the fallback map position.
                            if (!JsonUtils.optStringAny(navigation, new String[]{"target"}, "").equals("grave")) {
                                navigation = null;
                            }

                            if (navigation != null) {
                                draft.put("grave_latitude", navigation.optDouble("latitude"));
                                draft.put("grave_longitude", navigation.optDouble("longitude"));
                            }
                        }
                    }
                }

                JSONObject finalDraft = draft;
                this.values = finalDraft;

                // A positive id means the location was already submitted. That disables every text
                // field and switches the status and submit button to photo-resend mode.
                this.requestId = this.getProfileDraft().getInt("request_id", 0);
                String photoUriString = SecurePreferences.getDecryptedString(this.getProfileDraft().prefs, "photo");
                String startPhotoUriValue = StringUtils.isBlank(photoUriString) ? null : photoUriString;

                // Restores the photo from the draft. A blank stored value means no photo.
                this.photoUri = startPhotoUriValue != null ? Uri.parse(startPhotoUriValue) : null;
                boolean hasExistingBurial = burial != null;
                LinearLayout root = UiFactory.createPaddedColumn(this, 14);
                root.setBackgroundColor(-526339);
                UiHelper.configure(root, false, 2);
                UiFactory.addViewWithSpacing(root, UiFactory.createButtonDefault(4, new ActivityAction(this, 6), (Context) this, "بازگشت  ‹"), 36, 0, 12, 8);


                LinearLayout card = UiFactory.createPaddedColumn(this, 16);
                Context cardContext = card.getContext();

                card.setBackground(UiFactory.createBorderDrawable(
                        cardContext, -1, 18, -1776408)
                );

                TextView heading = UiFactory.createHeading(
                        this,
                        hasExistingBurial
                                ? "درخواست اصلاح اطلاعات مزار"
                                : "ثبت مکان مزار متوفی",
                        19.0f,
                        -14660029,
                        true
                );

                heading.setGravity(17);
                UiFactory.addViewWithSpacing(card, heading, 0, 8, 18, 4);
                UiFactory.addViewWithSpacing(
                        card,
                        UiFactory.createChip(this,
                                "لطفاً محل مزار را با دقت انتخاب کنید.\nاطلاعات پس از بررسی مدیر نمایش داده می\u200cشود و تغییر آن نیز تنها از طریق درخواست اصلاح امکان\u200cپذیر است."),
                        0, 0, 18, 12);

                // Each selector gets its own ActivityAction variant. Their labels are left empty
                // here and filled later by updateLocationLabels.
                this.provinceButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 10), this, "");
                this.cityButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 0), this, "");
                this.villageButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 1), this, "");
                this.cemeteryButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 2), this, "");

                Button[] buttons = {provinceButton, cityButton, villageButton, cemeteryButton};

                List tmpList = (List) AppUtils2.listOf(buttons);
                for (final Object o : tmpList) {
                    View button = (View) o;
                    UiFactory.addViewWithSpacing(card, button, 62, 0, 10, 8);
                }


                LinearLayout details = new LinearLayout(this);
                // A horizontal row with right-to-left layout direction and vertical centring
                // (orientation 0, direction 1, gravity 16). It holds one box for each of the four
                // grave-position fields.
                details.setOrientation(0);
                details.setLayoutDirection(1);
                details.setGravity(16);

                List<CityItem> fields = AppUtils2.listOf(new CityItem[]{
                        new CityItem("section_code", "قطعه"),
                        new CityItem("block_code", "بلوک"),
                        new CityItem("row_code", "ردیف"),
                        new CityItem("grave_number", "شماره (قبر)")
                });

                Iterator iterator = fields.iterator();
                while (iterator.hasNext()) {
                    CityItem part = (CityItem) iterator.next();
                    String key = (String) part.key;
                    String label = (String) part.label;

                    LinearLayout card1 = UiFactory.createPaddedColumn(this, 4);

                    Context context = card1.getContext();
                    card1.setBackground(UiFactory.createBorderDrawable(
                            context,
                            -1,
                            16,
                            -1776408
                    ));

                    TextView textView = UiFactory.createCaption(this, label, 11.0f, -14660029, 16);
                    textView.setGravity(17);
                    UiFactory.addViewWithSpacing(card1, textView, 0, 0, 5, 12);

                    // Each input starts with the value stored under its key, is capped at 80
                    // characters, and is editable only while requestId is zero. The SwitchTask
                    // watcher is given the key for that field.
                    EditText input = UiFactory.createEditTextDefault(8, this, label, JsonUtils.optStringAny(this.getValues(), new String[]{key}, ""));
                    input.setPadding(AdPreviewHelper.dpToPx(this, 3), AdPreviewHelper.dpToPx(this, 3), AdPreviewHelper.dpToPx(this, 3), AdPreviewHelper.dpToPx(this, 3));
                    input.setBackground(null);  // تمام پس‌زمینه‌های خودکار (Line, Box و...) حذف می‌شوند
                    input.setGravity(17);
                    input.setFilters((InputFilter[]) (new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(80)}));
                    input.setEnabled(this.requestId == 0);

                    final SwitchTask watcher = new SwitchTask(18, this, key);
                    input.addTextChangedListener((TextChangeForwarder) new TextChangeForwarder(watcher, 1));
                    // Width 0 with weight 1 gives the four boxes equal shares of the row width.
                    LinearLayout.LayoutParams params = (new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(this, 76), 1.0f));
                    params.setMargins(AdPreviewHelper.dpToPx(this, 3), 0, AdPreviewHelper.dpToPx(this, 3), 0);

                    int i = 24;
                    UiFactory.addViewWithSpacing(card1, input, 36, 0, 0, i);
                    details.addView((View) card1, (ViewGroup.LayoutParams) params);
                }

                int i2 = 16;
                UiFactory.addViewWithSpacing(card, details, 0, 8, i2, 4);

                EditText tmpEditText = (EditText) UiFactory.createEditText(
                        2,
                        this,
                        "توضیحات تکمیلی محل مزار (اختیاری)",
                        JsonUtils.optStringAny(getValues(), new String[]{"grave_description"}, "")
                );


                // The description is capped at 5000 characters and follows the same requestId rule
                // as the other inputs.
                tmpEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});
                tmpEditText.setEnabled(requestId == 0);

                GraveProfileCallback tmpCallback = new GraveProfileCallback(this, 0);

                tmpEditText.addTextChangedListener(new TextChangeForwarder(tmpCallback, 1));

                EditText descriptionInput = tmpEditText;
                int i3 = 12;
                UiFactory.addViewWithSpacing(card, descriptionInput, 0, 0, i3, 12);

                String photoButtonLabel = photoUri == null ?
                        "افزودن تصویر سنگ مزار (اختیاری)" :
                        "تصویر سنگ مزار انتخاب شد؛ تغییر تصویر";
                photoButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 3), this, photoButtonLabel);
                UiFactory.addViewWithSpacing(card, photoButton, 42, 0, 14, 8);

                Button clearImageButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 4), this, "حذف تصویر انتخاب\u200cشده");
                UiFactory.addViewWithSpacing(card, clearImageButton, 34, 0, i3, 8);
                // The map reports picks through MapPickCallback variant 4. onDestroy releases it
                // and sets the field to null.
                mapView = new CeremonyMapView(this, new MapPickCallback(4, this), 6);

                FrameLayout mapContainer = new FrameLayout(this);
                Context tmp = mapContainer.getContext();
                mapContainer.setBackground(UiFactory.createBorderDrawableDefault(tmp, -3280161, 18, 8));
                mapContainer.setClipToOutline(true);
                mapContainer.addView((View) mapView, new FrameLayout.LayoutParams(-1, -1));


                EditText mapSearchInput = (EditText) UiFactory.createEditTextDefault(12, this, "جستجوی مکان در آرامستان", null);
                mapSearchInput.setEnabled(false);
                mapSearchInput.setFocusable(false);
                FrameLayout.LayoutParams mapInputParams = new FrameLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 44));
                mapInputParams.gravity = 48;
                mapInputParams.setMargins(AdPreviewHelper.dpToPx(this, 55), AdPreviewHelper.dpToPx(this, 12), AdPreviewHelper.dpToPx(this, 12), 0);
                mapContainer.addView((View) mapSearchInput, (ViewGroup.LayoutParams) mapInputParams);
                UiFactory.addViewWithSpacing(card, mapContainer, 390, 0, 16, 8);

                TextView coordinateText = UiFactory.createCaption(this, "موقعیت دقیق قبر را روی نقشه انتخاب کنید.", 10.0f, 0, 24);
                this.coordinatesText = coordinateText;
                UiFactory.addViewWithSpacing(card, coordinateText, 0, 0, 8, 12);
                Button locationButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 7), this, "مسیریابی (موقعیت کنونی)");
                UiFactory.addViewWithSpacing(card, locationButton, 54, 0, 8, 8);
                Button enterCoordinatesButton = UiFactory.createButtonDefault(4, new ActivityAction(this, 8), this, "ورود مختصات");
                UiFactory.addViewWithSpacing(card, enterCoordinatesButton, 34, 0, 12, 8);
                // With requestId > 0 the status line and submit label say the location is recorded
                // and only the photo is to be sent again.
                TextView statusTextView = UiFactory.createCaption(this, requestId > 0 ? "محل مزار ثبت شده است؛ تصویر را دوباره ارسال کنید." : "", 12.0f, 0, 24);
                this.statusText = statusTextView;
                UiFactory.addViewWithSpacing(card, (View) statusTextView, 0, 0, 10, 12);
                Button submitActionButton = UiFactory.createButton(
                        this,
                        requestId > 0 ? "ارسال دوباره تصویر مزار" : "ثبت مکان مزار",
                        true,
                        new ActivityAction(this, 9)
                );
                this.submitButton = submitActionButton;
                UiFactory.addViewWithSpacing(card, this.getSubmitButton(), 56, 0, 12, 8);
                UiFactory.addViewWithSpacing(root, card, 0, 0, 24, 12);
                ScrollView scrollView = new ScrollView(this);
                UiHelper.configure(scrollView, false, 2);
                scrollView.setClipToPadding(false);
                scrollView.addView(root);
                JsonUtils.attachScrollView(this, scrollView, true);
                // Runs only after all four selector buttons exist, because it throws on any that
                // is null.
                this.updateLocationLabels();
                double startLatitude = this.getValues().optDouble("grave_latitude", Double.NaN);
                double endLatitude = this.getValues().optDouble("grave_longitude", Double.NaN);
                // Missing or non-numeric coordinates read as NaN and take the else branch. That
                // branch centres the map on cemetery_latitude/longitude, or on the fixed defaults,
                // and passes false instead of true to setLocation.
                if (Math.abs(startLatitude) <= Double.MAX_VALUE && Math.abs(endLatitude) <= Double.MAX_VALUE) {
                    CeremonyMapView tmp1 = this.mapView;
                    if (tmp1 != null) {
                        tmp1.setLocation(startLatitude, endLatitude, true);
                    }
                    TextView tmpCoordinatesText = this.coordinatesText;
                    if (tmpCoordinatesText == null) {
                        TypefaceCompatBase.throwNotInitialized("coordinates");
                        throw null;
                    }

                    tmpCoordinatesText.setText("موقعیت دقیق مزار انتخاب شده است.");
                } else {
                    CeremonyMapView mapView = this.mapView;
                    if (mapView != null) {
                        double cemeteryLatitude = this.getValues().optDouble("cemetery_latitude", 38.43);
                        double cemeteryLongitude = this.getValues().optDouble("cemetery_longitude", 45.77);
                        mapView.setLocation(cemeteryLatitude, cemeteryLongitude, false);
                    }
                }

                // Loads the city list when only the city id is known.
                int cityId = JsonUtils.optIntAny(this.getValues(), new String[]{"city_id"}, 0);
                // Runs only when city_id > 0 and city_name is blank, as after seeding from burial
                // data, which copies city_id but no name. The province's city list is requested,
                // and cityId goes to ActionCallback.
                if (cityId > 0 && StringUtils.isBlank(JsonUtils.optStringAny(this.getValues(), new String[]{"city_name"}, ""))) {
                    ApiClient2 tmpApiClient = (ApiClient2) this.scopeHolder.getValue();
                    String tmpPath = "/v1/cities";
                    Map params = Collections.singletonMap("province_id", JsonUtils.optIntAny(this.getValues(), new String[]{"province_id"}, 0));

                    RegexUtils.requestJson(
                            tmpApiClient,
                            tmpPath,
                            params,
                            false,
                            new ActionCallback(this, cityId, 1),
                            4
                    );
                }
            }
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so checked exceptions from JSON parsing
            // are not wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Cancels the location listener and every pending timeout, then releases the map and clears
     * its field before super.onDestroy. Later callbacks that check mapView for null then skip it.
     */
    @Override
    public final void onDestroy() {
        this.stopLocationUpdates();
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        CeremonyMapView tmp = this.mapView;
        if (tmp != null) {
            tmp.release();
        }

        this.mapView = null;
        super.onDestroy();
    }

    /**
     * Accepts the image only if its MIME type and byte length pass. isTemp marks a URI this app
     * created: it is deleted when rejected, and it gets no persistable grant when accepted.
     */
    public final void handlePickedImage(boolean isTemp, Uri uri) {
        String mime = this.getContentResolver().getType(uri);

        Object result;

        try {
            AssetFileDescriptor descriptor = this.getContentResolver().openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                result = null;
            } else {
                // The length is read through an asset descriptor. Any error, or a null descriptor,
                // leaves the length null, which rejects the image.
                try {
                    result = descriptor.getLength();
                } catch (Throwable err) {
                    // On error the descriptor is closed with the error attached and the error
                    // rethrown. The outer catch turns it into a Failure.
                    CloseUtils.closeFinally(descriptor, err);
                    throw err;
                }
                descriptor.close();
            }
        } catch (Throwable err) {
            result = new Failure(err);
        }

        Object tmp1 = result;
        Long length = tmp1 instanceof Failure ? null : (Long) tmp1;


        Iterable imageTypes = (Iterable) ArrayUtil.asList(new String[]{"image/jpeg", "image/png", "image/webp"});
        boolean validImage = CollectionUtils.contains(imageTypes, mime);

        // Accepts JPEG, PNG or WebP images up to 8 MB.
        Long tmpLength = length;
        // For example, a 5000000-byte image/png passes, exactly 8388608 bytes passes, and a 0-byte
        // file or an image/gif is rejected.
        if (validImage && tmpLength != null && tmpLength.longValue() != 0L && tmpLength <= 8388608L) {
            if (!isTemp) {
                try {
                    // Flag 1 asks for persistable read access, so the uri saved in the draft can
                    // still be read in a later session. Providers that refuse such grants throw,
                    // and that is ignored.
                    this.getContentResolver().takePersistableUriPermission(uri, 1);
                } catch (Throwable ignored) {
                }
            }

            this.setPhotoUri(uri);
        } else {
            if (isTemp) {
                this.deleteTempUri(uri);
            }
            this.showToast("تصویر JPG، PNG یا WebP با حجم حداکثر ۸ مگابایت انتخاب کنید.");
        }
    }


    /**
     * Removes only the latitude and longitude. coordinate_source and coordinate_precision stay,
     * and neither the draft nor the map is updated. Before onCreate has created the label, only
     * the keys are removed.
     */
    public final void clearCoordinates() {
        this.getValues().remove("grave_latitude");
        this.getValues().remove("grave_longitude");
        TextView tmpCoordinatesText = this.coordinatesText;
        if (tmpCoordinatesText != null) {
            if (tmpCoordinatesText == null) {
                TypefaceCompatBase.throwNotInitialized("coordinates");
                throw null;
            }

            tmpCoordinatesText.setText("موقعیت دقیق قبر را روی نقشه انتخاب کنید.");
        }
    }

    public final void showSuccessDialog() {
        // The temporary photo is deleted before the field is cleared. Unlike setPhotoUri, this
        // neither stores the change nor relabels the button; instead the whole draft store is
        // cleared just after, request id included.
        this.deleteTempUri(this.photoUri);
        this.photoUri = null;
        this.getProfileDraft().clear();
        AlertDialogBuilder tmpAlertDialogBuilder = new AlertDialogBuilder(this);
        AlertController tmpAlertController = (AlertController) tmpAlertDialogBuilder.params;
        tmpAlertController.title = "درخواست شما ثبت شد";
        tmpAlertController.message = "اطلاعات پس از بررسی مدیر سایت منتشر می\u200cشود.";
        tmpAlertDialogBuilder.setPositiveButton("بازگشت به پروفایل", new GraveProfileClickListener(this, 1));
        // The dialog cannot be cancelled, so the positive button, handled by
        // GraveProfileClickListener variant 1, is the only way out.
        tmpAlertController.cancelable = false;
        tmpAlertDialogBuilder.show();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as it is. The
        // RuntimeException return type only lets callers write `throw sneakyThrow(t)`.
        throw (T) thrown;
    }
}
