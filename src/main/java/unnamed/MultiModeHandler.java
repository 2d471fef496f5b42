/*
 * Routes one object through many unrelated callback interfaces. The constructor stores an integer
 * tag and a target, and each switching callback reads the tag to decide how to cast the target and
 * what to do. The tag is fixed at construction, so an instance serves only the branch it was built
 * for, and a tag that does not match its target fails with ClassCastException when the callback
 * runs. Activity results update screen state: camera permission, picked media, report images, city
 * choice or ticket attachment. Other branches finish tasks, run database work, rewrite window
 * insets, post a gzip JSON upload, parse a token response, forward IME content and route menu
 * clicks. Methods without a switch ignore the tag and rely only on the target's type.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import ir.syromex.app.AnnouncementCameraActivity;
import ir.syromex.app.DeceasedMediaActivity;
import ir.syromex.app.PlaceReportActivity;
import ir.syromex.app.ProfileCompletionActivity;
import ir.syromex.app.TicketComposeActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiModeHandler implements ResultCallback4, MenuItemClickHandler, WindowInsetsListener,
        CommitContentListener, TaskContinuation, CriticalSection, ResultListener2, OpenHelperFactory, View.OnScrollChangeListener {
    /**
     * Selects the branch in each switching callback; the values handled here are 0, 2, 4, 8, 12,
     * 13, 16, 17 and 18, and any other value falls to that method's default branch.
     */
    public final int tag;
    /**
     * Receiver of the work, cast to a different type in each branch; it is never null-checked, so
     * a null or wrongly typed target fails at the cast or at first use.
     */
    public final Object target;

    /**
     * Handles one activity result whose type depends on the branch: a Boolean grant, a Uri, a List
     * of Uris or an ActivityResultData.
     */
    @Override
    public final void onResult(Object result) {
        switch (this.tag) {
            case 0: {
                AnnouncementCameraActivity activity = (AnnouncementCameraActivity) this.target;
                boolean granted = (Boolean) result;
                // Set before the grant is checked, so the activity records that a request was made
                // whether or not it was allowed.
                activity.requestedPermission = true;
                if (granted) {
                    activity.startPreview();
                } else {
                    activity.getScreen().showMessage(
                            "برای گرفتن عکس، دسترسی دوربین لازم است.", true);
                }
                break;
            }

            case 2: {
                DeceasedMediaActivity deceasedMediaActivity = (DeceasedMediaActivity) this.target;
                Uri uri = (Uri) result;

                // A null Uri is ignored; loadMedia runs only with a real Uri.
                if (uri != null) {
                    deceasedMediaActivity.loadMedia(false, uri);
                }
                break;
            }

            case 12: {
                PlaceReportActivity reportActivity = (PlaceReportActivity) this.target;
                List uris = (List) result;
                // getClass() throws NullPointerException on a null list, so a null result stops
                // here instead of deeper in.
                uris.getClass();
                // Nothing changes while a submission is in progress or when the pick is empty.
                if (!reportActivity.isSubmitting() && !uris.isEmpty()) {
                    ArrayList accepted = new ArrayList();
                    ArrayList errors = new ArrayList();
                    // Duplicates within the pick are collapsed first, then Uris already in
                    // selectedImages are dropped, so only new images count against the limit.
                    Iterable callbackUris = LinqKt.toList(LinqKt.toMutableSet(uris));
                    ArrayList newUris = new ArrayList();

                    for (Object element : callbackUris) {
                        if (!reportActivity.selectedImages.contains((Uri) element)) {
                            newUris.add(element);
                        }
                    }

                    // At most five images can be selected in total
                    int remainingSlots = 5 - reportActivity.selectedImages.size();
                    // Clamps to zero when five or more are already selected, so take() is never
                    // given a negative count.
                    if (remainingSlots < 0) {
                        remainingSlots = 0;
                    }

                    // Only the first remainingSlots new Uris are inspected; for example, 3
                    // selected and 4 new gives 2 slots, 2 inspected, and the size check below adds
                    // the limit message because 4 > 2.
                    for (Uri uri : (List<Uri>) LinqKt.take(newUris, remainingSlots)) {
                        MimeInfo mimeInfo = ImageUtils.inspectImage(reportActivity,
                                uri, 15728640L);
                        if (mimeInfo.isValid) {
                            try {
                                // Keeps read access across restarts; a provider that offers no
                                // persistable grant throws, and that failure is ignored so the
                                // image is still accepted.
                                reportActivity.getContentResolver().takePersistableUriPermission(uri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } catch (Throwable ignored) {
                            }

                            accepted.add(uri);
                        } else {
                            // Invalid images are skipped and add their own message, so valid and
                            // invalid images can mix in one pick.
                            errors.add(mimeInfo.errorMessage);
                        }
                    }

                    // Accepted images are appended before the refresh, so they appear even when
                    // errors are reported.
                    MutableCollectionUtils.appendTo(accepted, reportActivity.selectedImages);
                    ActivityHelper2.refreshImageStrip(reportActivity);
                    // Compares against the count of new Uris, not the inspected ones, so the limit
                    // message appears whenever take() cut any off.
                    if (newUris.size() > remainingSlots) {
                        errors.add(
                                "حداکثر پنج تصویر قابل انتخاب است.");
                    }

                    if (!errors.isEmpty()) {
                        // Identical messages are collapsed before they are joined with newlines,
                        // so several images failing the same way show one line; the toast uses
                        // duration 1.
                        String message = LinqKt.joinToString(
                                LinqKt.toList(LinqKt.toMutableSet(errors)),
                                "\n", null, null, null, 62);
                        Toast.makeText(reportActivity, message, 1).show();
                    }

                }
                break;
            }

            case 13: {
                ProfileCompletionActivity profileCompletionActivity = (ProfileCompletionActivity) target;
                ActivityResultData activityResult = (ActivityResultData) result;
                activityResult.getClass();
                // -1 is the platform's RESULT_OK; a cancelled or failed result leaves the profile
                // untouched.
                if (activityResult.resultCode == -1) {
                    Intent data = activityResult.data;
                    if (data != null) {
                        int cityId = data.getIntExtra("city_id", 0);
                        String cityExtra = data.getStringExtra("city_name");
                        if (cityExtra == null) {
                            cityExtra = "";
                        }

                        String cityName = StringUtils.trim(cityExtra).toString();
                        // The city is applied only with a positive id and a name that is non-blank
                        // after trimming; province values are then stored as received, defaulting
                        // to 0 and an empty string.
                        if (cityId > 0 && !StringUtils.isBlank(cityName)) {
                            profileCompletionActivity.cityIdState.setValue(ProfileCompletionActivity.delegatedProperties[0], cityId);
                            profileCompletionActivity.cityNameState.setValue(ProfileCompletionActivity.delegatedProperties[1], cityName);
                            int provinceId = data.getIntExtra("province_id", 0);
                            profileCompletionActivity.provinceIdState.setValue(ProfileCompletionActivity.delegatedProperties[2], provinceId);
                            String provinceExtra = data.getStringExtra("province_name");
                            if (provinceExtra == null) {
                                provinceExtra = "";
                            }

                            String provinceName = StringUtils.trim(provinceExtra).toString();
                            provinceName.getClass();
                            profileCompletionActivity.provinceNameState.setValue(ProfileCompletionActivity.delegatedProperties[3], provinceName);
                            // The label, error and submit updates run only once residenceInput
                            // exists; the state values above are stored either way.
                            if (profileCompletionActivity.residenceInput != null) {
                                ObfuscatedHelpers.updateCityLabel(profileCompletionActivity);
                                CancelAction residenceLayout = profileCompletionActivity.residenceLayout;
                                if (residenceLayout == null) {
                                    TypefaceCompatBase.throwNotInitialized("residenceLayout");
                                    throw null;
                                }
                                // Clears any earlier validation error now that a city is set.
                                residenceLayout.setError(null);
                                ObfuscatedHelpers.updateSubmitState(profileCompletionActivity, true);
                            }
                        }
                    }
                }
                break;
            }

            default: {
                // Every tag not matched above lands here and expects a TicketComposeActivity and a
                // Uri.
                TicketComposeActivity ticketActivity = (TicketComposeActivity) this.target;
                Uri uri = (Uri) result;
                if (uri != null) {
                    AttachmentInfo attachment = AttachmentUtils.readAttachment(ticketActivity, uri, true);
                    // A null attachment leaves the form unchanged.
                    if (attachment != null) {
                        try {
                            // As with report images, a failed persistable grant is ignored and the
                            // attachment is still stored.
                            ticketActivity.getContentResolver().takePersistableUriPermission(uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Throwable ignored) {
                        }
                        // The Uri, name and size are stored before refreshForm, so the refresh
                        // sees the new values.
                        ticketActivity.attachmentDelegate.setValue(TicketComposeActivity.delegatedProperties[0], uri);
                        ticketActivity.setAttachmentName(attachment.name);
                        ticketActivity.setAttachmentSize(attachment.size);
                        TicketHelpers.refreshForm(ticketActivity);
                    }
                }
            }
        }
    }

    /**
     * Completion hook whose action depends only on the tag; the task argument is not read.
     */
    @Override
    public final void onComplete(ApiTask task) {
        switch (this.tag) {
            case 17:
                AppHelpers3.completeWakefulIntent((Intent) this.target);
                return;
            // Tag 18 completes the target's task source with a null result.
            case 18:
                ((ServiceIntent) this.target).taskSource.setResult(null);
                return;
            // Any other tag treats the target as a ScheduledFuture and cancels it without
            // interrupting a run already in progress (mayInterruptIfRunning is false).
            default:
                ((ScheduledFuture) this.target).cancel(false);
        }
    }

    /**
     * Stores the branch selector and its target without validation; the pair must match the casts
     * of the callback that will be invoked.
     */
    public MultiModeHandler(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Tag 3, the deceased search panel's scroll view: while results are shown, no search runs and
     * no restore is pending, the scroll position is kept in the view model as it changes.
     */
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DeceasedSearchView panel = (DeceasedSearchView) this.target;
        DeceasedSearchState state = (DeceasedSearchState) panel.viewModel.uiState.flow.getValue();
        if (state.hasResults && !state.isLoading && !panel.hasAttached) {
            panel.viewModel.savedScrollY = scrollY;
        }
    }

    /**
     * Removes the first observers entry that equals the target under a null-safe comparison; for
     * example, [a, b, a] minus a gives [b, a].
     */
    public final void removeCachedEntry() {
        BinaryFunction state = (BinaryFunction) this.target;
        synchronized (SnapshotKt.lock) {
            Iterable stateSet = SnapshotKt.observers;
            stateSet.getClass();
            // Builds a fresh list and swaps it in instead of editing in place, so code still
            // iterating the old list is unaffected; the swap is made under SnapshotKt.lock.
            ArrayList filteredColl = new ArrayList(CollectionUtils2.sizeOrDefault(stateSet));
            boolean removed = false;

            // Drop only the first matching entry
            for (Object element : stateSet) {
                if (!removed && TypefaceCompatBase.equalsNullSafe(element, state)) {
                    removed = true;
                } else {
                    filteredColl.add(element);
                }
            }

            SnapshotKt.observers = filteredColl;
        }
    }

    /**
     * Posts one gzip-compressed JSON batch to fieldInfo.url and maps the outcome to a
     * BackendResponse holding a status, an optional redirect URL and a long value read from the
     * body.
     */
    public BackendResponse sendRequest(FieldInfo fieldInfo) throws IOException {
        BackendConfig backendConfig = (BackendConfig) this.target;

        URL url = (URL) fieldInfo.url;
        String TAG = AppHelpers3.buildLogTag("CctTransportBackend");

        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, String.format("Making request to: %s", url));
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // The connect timeout is fixed at 30 seconds; the read timeout comes from backendConfig.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backendConfig.readTimeout);

        connection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the branch below that returns the
        // Location header to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent",
                "datatransport/3.1.9 android/");
        // Declared gzip because the body is written through the GZIPOutputStream below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) fieldInfo.apiKey;

        // The key header is sent only when fieldInfo.apiKey is non-null.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Resources close in reverse order: the GZIPOutputStream closes first and writes its
        // trailer, then the connection stream, all before the response code is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream oStream = new GZIPOutputStream(outputStream)) {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(oStream));
            EncoderConfig config = (EncoderConfig) backendConfig.dataEncoder.value;
            JsonValueWriter2 output = new JsonValueWriter2(writer,
                    config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            // Encodes the batch with the configured encoders, then flushes the writer so buffered
            // characters reach the gzip stream before it closes.
            output.writeValue((BatchedRequest) fieldInfo.body);
            output.checkUsable();
            (output.writer).flush();
        } catch (ConnectException | UnknownHostException connectException) {
            AppHelpers3.logError(
                    "CctTransportBackend",
                    "Couldn't open connection, returning with 500",
                    connectException);
            return new BackendResponse(500, null, 0);
        } catch (EncodingException | IOException ex) {
            AppHelpers3.logError(
                    "CctTransportBackend",
                    "Couldn't encode request, returning with 400",
                    ex);
            return new BackendResponse(400, null, 0);
        }

        // Blocks until the response headers arrive; an IOException here is outside the try and
        // propagates to the caller.
        int responseCode = connection.getResponseCode();
        String TAG_2 = AppHelpers3.buildLogTag("CctTransportBackend");

        if (Log.isLoggable(TAG_2, Log.INFO)) {
            Log.i(TAG_2, String.format("Status Code: %d", responseCode));
        }

        String headerField = connection.getHeaderField("Content-Type");
        AppHelpers3.logDebug("CctTransportBackend",
                "Content-Type: %s", headerField);

        headerField = connection.getHeaderField("Content-Encoding");
        AppHelpers3.logDebug("CctTransportBackend",
                "Content-Encoding: %s", headerField);

        // For example, 200 parses the body, 404 returns 404 with 0 and no URL, and 302 skips to
        // the Location branch.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new BackendResponse(responseCode, null, 0);
            }

            InputStream errorStream = connection.getInputStream();

            // The body is decompressed only when Content-Encoding is exactly "gzip"; both streams
            // close when the method returns.
            try (InputStream inputStream = errorStream;
                 InputStream gzipInput = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(gzipInput));
                // DurationReader parses the body, and its value becomes the response's third
                // field.
                long nextRequestMs = DurationReader.read(reader).value;
                return new BackendResponse(responseCode, null, nextRequestMs);
            }
        }

        // Reached only for 301, 302 and 307; the Location header becomes the URL in the response.
        String location = connection.getHeaderField("Location");

        return new BackendResponse(responseCode, new URL(location), 0);
    }

    /**
     * Opens a helper for configuration.name; a null or empty name is reported through
     * ErrorReporter and yields null, so callers must handle a null result.
     */
    @Override
    public final DatabaseWrapper create(OpenHelperConfiguration configuration) {
        Context context = (Context) this.target;

        String dbName = configuration.name;
        AlertDialogBuilder callback = configuration.callback;
        // getClass() makes a null callback fail here with NullPointerException.
        callback.getClass();

        if (dbName == null || dbName.length() == 0) {
            ErrorReporter.reportError("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }

        return new FrameworkOpenHelper(context, dbName, callback, true, true);
    }

    /**
     * Runs one unit of work chosen by the tag and always returns null.
     */
    @Override
    public final Object execute() {
        switch (this.tag) {
            case 16: {
                DatabaseHelper dbHelper = ((EventStoreOwner) this.target).eventStore;

                SQLiteDatabase database = dbHelper.getDatabase();
                // Both statements share one transaction; if either throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls both
                // back.
                database.beginTransaction();

                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated into the SQL, so clearing
                    // log_event_dropped and stamping the upload time commit together.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                            dbHelper.clock.getTime()).execute();

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return null;
            }
            default: {
                ActionItemHandler actionItemHandler = (ActionItemHandler) this.target;

                // Fetches requests from eventStore and uploads each in turn with arguments 1 and
                // false; an exception from one upload stops the rest.
                Iterable<TransportRequest> requests = (Iterable<TransportRequest>)
                        ((DatabaseHelper) actionItemHandler.eventStore).query(new ErrorReporter(19));

                for (TransportRequest request : requests) {
                    ((FieldInfo) actionItemHandler.uploader).upload(request, 1, false);
                }

                return null;
            }
        }
    }

    /**
     * Adjusts view padding from insets; tag 4 returns the incoming insets unchanged, and other
     * tags return a rebuilt copy.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View targetView, WindowInsetsCompat windowInsetsCompat2) {
        int tag = this.tag;

        switch (tag) {
            case 4: {
                DigitalObituaryController insets =
                        (DigitalObituaryController) this.target;
                targetView.getClass();
                InsetsHolder holder = windowInsetsCompat2.impl;

                // The bottom padding is the larger of the type 8 and type 2 bottom insets; for
                // example, 800 and 48 give 800.
                int bottomInset = Math.max(holder.getInsets(8).bottom, holder.getInsets(2).bottom);

                // Padding and the posted TaskRunnable happen only when the value differs, so
                // repeated dispatches with the same insets post nothing.
                boolean hasChange = targetView.getPaddingBottom() != bottomInset;

                if (hasChange) {
                    targetView.setPadding(targetView.getPaddingLeft(),
                            targetView.getPaddingTop(), targetView.getPaddingRight(),
                            bottomInset);
                    // Posted instead of run inline, so it executes on a later turn of the UI
                    // thread after this callback returns.
                    targetView.post((Runnable) (new TaskRunnable(10, targetView, insets)));
                }
                return windowInsetsCompat2;
            }
            default: {
                // composeHostView may be null; then nothing is shown and the bottom is handled as
                // if the keyboard were up.
                ComposeHostView composeHostView = (ComposeHostView) this.target;
                targetView.getClass();

                InsetsHolder holder = windowInsetsCompat2.impl;
                Insets2 systemBarsInsets = holder.getInsets(647);
                systemBarsInsets.getClass();

                // The host view is shown only while the keyboard is hidden
                boolean showHost = composeHostView != null && !holder.isVisible(8);

                if (composeHostView != null) {
                    composeHostView.setVisibility(showHost ? View.VISIBLE : View.GONE);
                }

                // Left, top and right always come from the type 647 insets; the bottom is applied
                // only while the host is visible.
                targetView.setPadding(systemBarsInsets.left, systemBarsInsets.top,
                        systemBarsInsets.right, showHost ? systemBarsInsets.bottom : 0);

                // The builder class is chosen by SDK level, and each is seeded with the incoming
                // insets.
                WindowInsetsHandler g = Build.VERSION.SDK_INT >= 36
                        ? (WindowInsetsHandler) (new InsetsBuilder36(windowInsetsCompat2))
                        : Build.VERSION.SDK_INT >= 35
                        ? (WindowInsetsHandler) (new InsetsBuilder35(windowInsetsCompat2))
                        : Build.VERSION.SDK_INT >= 34
                                ? (WindowInsetsHandler) (new InsetsBuilder34(windowInsetsCompat2))
                                : Build.VERSION.SDK_INT >= 31
                                        ? (WindowInsetsHandler) (new InsetsBuilder31(windowInsetsCompat2))
                                        : Build.VERSION.SDK_INT >= 30
                                                ? (WindowInsetsHandler) (new InsetsBuilder30(windowInsetsCompat2))
                                                : Build.VERSION.SDK_INT >= 29
                                                        ? (WindowInsetsHandler) (new InsetsBuilder29(windowInsetsCompat2))
                                                        : (WindowInsetsHandler) (new InsetsBuilderBase(windowInsetsCompat2));

                // Only these four types are rewritten: for each, left, top and right are zeroed,
                // and the bottom is zeroed while the host is shown or passed on while it is
                // hidden, both for the visible insets and for the insets that ignore visibility.
                int[] types = {1, 2, 4, 128};

                for (int index = 0; index < 4; index++) {
                    int type = types[index];
                    Insets2 typeInsets = holder.getInsets(type);
                    typeInsets.getClass();
                    Insets2 ignoringVisibility = holder.getInsetsIgnoringVisibility(type);
                    ignoringVisibility.getClass();
                    g.setInsets(type, Insets2.of(0, 0, 0,
                            showHost ? 0 : typeInsets.bottom));
                    g.setInsetsIgnoringVisibility(type, Insets2.of(0, 0, 0,
                            showHost ? 0 : ignoringVisibility.bottom));
                }

                return g.build();
            }
        }
    }

    /**
     * Continuation run after a token task finishes.
     */
    @Override
    public Object then(ApiTask task) throws IOException {
        switch (this.tag) {
            case 8: {
                TokenClient client = (TokenClient) this.target;
                client.getClass();
                // On a failure whose message contains FID_ALREADY_USED:, the stored data file is
                // deleted and a fresh token request replaces the task; every other outcome returns
                // the original task unchanged.
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    if (exception != null && !TextUtils.isEmpty(exception.getMessage())
                            && exception.getMessage().contains("FID_ALREADY_USED:")) {
                        Log.w("FirebaseMessaging",
                                "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                        ((InstallationsService) client.installations).store.getDataFile().delete();
                        // The retry happens once, and the new task's outcome is returned without
                        // being checked.
                        task = client.requestToken();
                    }
                }
                return task;
            }
            default: {
                ((RegistrationClient) this.target).getClass();
                // The result is read only from a finished task, and incomplete or cancelled tasks
                // throw; the checks and the read happen under the task's lock, so they see one
                // consistent state.
                TaskImpl taskImpl = (TaskImpl) task;
                Object taskResult;
                synchronized (taskImpl.lock) {
                    if (!taskImpl.complete) {
                        throw new IllegalStateException("Task is not yet complete");
                    }
                    if (taskImpl.canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    Exception failure = taskImpl.exception;
                    // An IOException failure is rethrown as itself; any other failure is wrapped
                    // in TaskExecutionException.
                    if (IOException.class.isInstance(failure)) {
                        throw IOException.class.cast(failure);
                    }
                    if (failure != null) {
                        throw new TaskExecutionException(failure);
                    }
                    taskResult = taskImpl.result;
                }
                Bundle bundle = (Bundle) taskResult;
                // A null bundle is treated as the service being unavailable.
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in order: registration_id, then unregistered, each returned as
                // the token. Failing those, an error of RST becomes INSTANCE_ID_RESET, any other
                // error text becomes the exception message, and a bundle with none of these is
                // logged and throws SERVICE_NOT_AVAILABLE.
                String token = bundle.getString("registration_id");
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
        }
    }

    /**
     * Turns IME-supplied content into a receive-content call on the TextField and returns true
     * only when the content is fully consumed, that is, when performReceiveContent returns null.
     */
    public boolean commitContent(ContentInfo2 inputContentInfo, int flags, Bundle opts) {
        TextField mImpl = (TextField) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above with flag bit 1 set, read permission is requested first; if that
        // fails, the method returns false and nothing is inserted.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentImpl) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable contentUri = (Parcelable) ((InputContentImpl) inputContentInfo.impl).unwrap();
            // Copies opts instead of writing into the caller's Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentUri);
        }

        InputContentImpl inputContentInfo2 = (InputContentImpl) inputContentInfo.impl;
        ClipData clip = new ClipData(inputContentInfo2.getDescription(),
                new ClipData.Item(inputContentInfo2.getContentUri()));

        ContentInfoBuilder builder;
        // API 31 and above uses TaggedHolder, lower levels use the compat builder; both receive
        // the same clip and source value 2.
        if (sdkInt >= 31) {
            builder = new TaggedHolder(clip, 2);
        } else {
            ContentInfoBuilderCompat builderCompat = new ContentInfoBuilderCompat();
            builder = builderCompat;
            builderCompat.clip = clip;
            builderCompat.source = 2;
        }

        builder.setLinkUri(inputContentInfo2.getLinkUri());
        builder.setExtras(opts);
        return ViewCompat.performReceiveContent(mImpl, builder.build())
                == null;
    }

    /**
     * Maps item ids 1, 2 and 3 to the city, notifications and search routes; any other id does
     * nothing.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        UiActionHandler navigator = ((CityToolbarView) target).navListener;
        int itemId = item.getItemId();
        if (itemId != 1) {
            if (itemId != 2) {
                if (itemId != 3) {
                    return;
                }
                navigator.invoke("search");
                return;
            }
            navigator.invoke("notifications");
            return;
        }
        navigator.invoke("city");
    }

}
