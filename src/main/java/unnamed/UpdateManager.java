/*
 * Downloads an APK update, checks it and hands it to the installer screen, keeping the progress in
 * one static state shared by all callers. start records the request and a cancellable
 * HttpRequestState, then queues a TaskRunnable3 on a single background thread. downloadApk streams
 * the file over HTTPS and checks every redirect again; checkApkFile confirms that the saved
 * archive has this app's package name; install opens the installer screen once the state is ready.
 * Every state change goes through setState, which notifies the listeners. currentState and cancel
 * only act for the request stored in pendingRequest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import ir.syromex.app.feature.startup.UpdateInstallerActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class UpdateManager {
    /**
     * The one download in flight. start does nothing while it is non-null, and cancel flags it and
     * reaches its open connection.
     */
    public static HttpRequestState activeTask;
    /**
     * The request that owns the current state. currentState and cancel compare callers against it
     * with Checks.areEqual.
     */
    public static UpdateRequest pendingRequest;
    /**
     * A single thread, so queued downloads run one after another and never in parallel.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The same executor and main-thread handler under the download task's names (TaskRunnable3). */
    public static final ExecutorService EXECUTOR = executor;
    public static final Handler MAIN_HANDLER = mainHandler;
    /**
     * Insertion-ordered, so listeners are called in the order they registered, and adding the same
     * listener twice has no effect.
     */
    public static final LinkedHashSet<StateListener> listeners = new LinkedHashSet<>();
    public static UpdateState state = IdleState.INSTANCE;

    /**
     * The APK lives in the app's private files directory, with a name that PathStrings.join builds
     * from the version code and the two fixed parts, so each version gets its own file.
     */
    public static File getApkFile(Context context, int versionCode) {
        return new File(context.getFilesDir(), PathStrings.join(versionCode, "verified-update/", ".apk"));
    }

    /**
     * Returns null only when the file exists, parses as a package archive and has this app's
     * package name. Otherwise it returns the first check that failed, and an exception thrown by
     * any check becomes APK_CHECK_FAILED.
     */
    public static InstallError checkApkFile(Context context, File apk) {
        Object result;
        try {
            if (!apk.isFile()) {
                return InstallError.APK_MISSING;
            }
            // Flags 0 ask only for basic package info; a null result means the archive could not
            // be parsed.
            PackageInfo archiveInfo = context.getPackageManager()
                    .getPackageArchiveInfo(apk.getAbsolutePath(), 0);
            if (archiveInfo == null) {
                return InstallError.APK_UNREADABLE;
            }
            if (!Checks.areEqual(archiveInfo.packageName, context.getPackageName())) {
                result = InstallError.APK_PACKAGE_MISMATCH;
            } else {
                result = null;
            }
        } catch (Throwable t) {
            result = new FailureResult(t);
        }
        // result holds an InstallError, null or a FailureResult, and only the FailureResult case
        // is replaced here.
        return (InstallError) (ResultUtils.exceptionOrNull(result) != null ? InstallError.APK_CHECK_FAILED : result);
    }

    /**
     * Returns normally only after a complete, non-empty body has been written to destination. It
     * throws DownloadException carrying an InstallError, or InterruptedException when the task is
     * cancelled, and every throwable leaves through sneakyThrow unchanged.
     */
    public static void downloadApk(UpdateRequest request, File destination, HttpRequestState task, ProgressListener progress) {
        try {
            InstallError tooLarge = InstallError.APK_TOO_LARGE;
            InstallError unavailable = InstallError.DOWNLOAD_UNAVAILABLE;
            String target = request.downloadUrl;
            // Six passes: the first request plus up to five redirects. If the sixth response is
            // also a redirect, the loop runs out and ends in DOWNLOAD_UNAVAILABLE.
            for (int redirectCount = 0; redirectCount < 6; redirectCount++) {
                // Cancellation is checked before every hop, so a cancel between redirects stops
                // before the next connection.
                if (task.cancelled) {
                    throw new InterruptedException();
                }
                Set defaultHosts = RouteLookups.defaultHosts;
                Object validated;
                try {
                    // A target counts as valid only with the https scheme, no user info, port
                    // absent (-1) or 443, and a host that is the API host, the fixed host or one
                    // of its subdomains, or is listed in RouteLookups.allowedHosts. Any parse
                    // exception is caught and treated like a failed check.
                    Uri parsed = Uri.parse(StringExt.trim(target).toString());
                    String parsedHost = parsed.getHost();
                    String host = parsedHost != null ? parsedHost.toLowerCase(Locale.ROOT) : "";
                    String apiHostRaw = Uri.parse(ServerSetting.url("https://app-site.example/API")).getHost();
                    String apiHost = apiHostRaw != null ? apiHostRaw.toLowerCase(Locale.ROOT) : "";
                    // The suffix test includes the leading dot, so "cdn." plus the host matches,
                    // while a name that merely ends with the same letters does not.
                    boolean ownHost = host.equals("app-site.example") || host.endsWith(".app-site.example");
                    boolean allowedHost = host.equals(apiHost) || ownHost || RouteLookups.allowedHosts.contains(host);
                    String scheme = parsed.getScheme();
                    String normalizedScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
                    if (!Checks.areEqual(normalizedScheme, "https") || !allowedHost || parsed.getUserInfo() != null
                            || !ArrayUtils2.toSet(new Integer[]{-1, 443}).contains(parsed.getPort())) {
                        parsed = null;
                    }
                    validated = parsed;
                } catch (Throwable t) {
                    validated = new FailureResult(t);
                }
                if (validated instanceof FailureResult) {
                    validated = null;
                }
                Uri uri = (Uri) validated;
                // Passing the first check is not enough. A connection is opened only for the fixed
                // host or its subdomains, so an API or allowedHosts host outside that family ends
                // in DOWNLOAD_UNAVAILABLE.
                if (uri != null) {
                    String uriHost = uri.getHost();
                    if (uriHost != null) {
                        String host = uriHost.toLowerCase(Locale.ROOT);
                        if (host.equals("app-site.example") || host.endsWith(".app-site.example")) {
                            // The text is parsed again with java.net.URL, and the scheme, user
                            // info and host are checked on that result, because this is the object
                            // that actually opens the connection.
                            URL url = new URL(target);
                            if (Checks.areEqual(url.getProtocol(), "https") && url.getUserInfo() == null) {
                                String urlHost = url.getHost().toLowerCase(Locale.ROOT);
                                if (urlHost.equals("app-site.example") || urlHost.endsWith(".app-site.example")) {
                                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                    // Stored so that cancel, running on another thread, can reach
                                    // the live connection.
                                    task.connection = connection;
                                    try {
                                        // Checked again after storing the connection. A cancel
                                        // that ran before the connection was visible to it still
                                        // stops here.
                                        if (task.cancelled) {
                                            throw new InterruptedException();
                                        }
                                        // Automatic redirects are off, so every Location header
                                        // goes back through the validation at the top of the loop.
                                        connection.setInstanceFollowRedirects(false);
                                        connection.setConnectTimeout(12000);
                                        connection.setReadTimeout(12000);
                                        // Asks for an uncompressed body, so the number of bytes
                                        // read can be compared with the declared length at the
                                        // end.
                                        connection.setRequestProperty("Accept-Encoding", "identity");
                                        int responseCode = connection.getResponseCode();
                                        if (ArrayUtils2.toSet(new Integer[]{301, 302, 303, 307, 308}).contains(responseCode)) {
                                            String location = connection.getHeaderField("Location");
                                            if (location == null) {
                                                throw new DownloadException(unavailable);
                                            }
                                            // Redirects are followed manually so every hop is validated again.
                                            target = new URL(connection.getURL(), location).toString();
                                            continue;
                                        }
                                        if (responseCode != 200) {
                                            throw new DownloadException(unavailable);
                                        }
                                        String contentType = connection.getContentType();
                                        if (StringMatch.startsWith(contentType != null ? contentType : "", "text/", true)) {
                                            throw new DownloadException(unavailable);
                                        }
                                        String[] headerNames = {"Content-Length", "X-Syromex-Apk-Size"};
                                        // Each header is mapped through IndexedFunction(21,
                                        // connection), and values that map to null are dropped.
                                        // The loop below takes the first remaining value above
                                        // zero, checking Content-Length before the second header.
                                        FilteredSequence lengths = SequenceOps.mapNotNull(new ArraySequence(0, headerNames), new IndexedFunction(21, connection));
                                        FilteredSequenceIterator lengthIterator = new FilteredSequenceIterator(lengths);
                                        Object found;
                                        do {
                                            if (!lengthIterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = lengthIterator.next();
                                        } while (((Number) found).longValue() <= 0L);
                                        Long declaredLength = (Long) found;
                                        long expectedSize;
                                        if (declaredLength != null) {
                                            expectedSize = declaredLength;
                                        } else {
                                            // -1 means the size is unknown, and the size, space
                                            // and completeness checks below then pass it.
                                            expectedSize = -1L;
                                        }
                                        // 536870912 bytes is 512 MiB (2^29).
                                        if (expectedSize > 536870912L) {
                                            throw new DownloadException(tooLarge);
                                        }
                                        File parent = destination.getParentFile();
                                        // The usable space is checked up front so that a download
                                        // that would not fit fails with STORAGE_FULL before any
                                        // bytes are written.
                                        if (expectedSize > parent.getUsableSpace()) {
                                            throw new DownloadException(InstallError.STORAGE_FULL);
                                        }
                                        InputStream input = connection.getInputStream();
                                        long readBytes = 0L;
                                        try {
                                            BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(destination), 8192);
                                            try {
                                                byte[] buffer = new byte[65536];
                                                long lastProgressAt = 0L;
                                                // The loop ends at end of stream or when cancelled;
                                                // a cancel is detected after the streams are closed.
                                                while (!task.cancelled) {
                                                    int read = input.read(buffer);
                                                    if (read < 0) {
                                                        break;
                                                    }
                                                    readBytes += (long) read;
                                                    // The cap is also enforced on the bytes actually
                                                    // read, which covers a missing or understated length
                                                    // header.
                                                    if (readBytes > 536870912L) {
                                                        throw new DownloadException(tooLarge);
                                                    }
                                                    output.write(buffer, 0, read);
                                                    long elapsed = SystemClock.elapsedRealtime();
                                                    // Progress is reported at most once per 180 ms of
                                                    // elapsed realtime.
                                                    if (elapsed - lastProgressAt >= 180L) {
                                                        progress.onProgress(readBytes, expectedSize);
                                                        lastProgressAt = elapsed;
                                                    }
                                                }
                                            } catch (Throwable t) {
                                                // The output is closed with the original throwable
                                                // before it is rethrown; the outer catch does the
                                                // same for the input.
                                                CloseUtils.closeFinally(output, t);
                                                throw t;
                                            }
                                            output.close();
                                        } catch (Throwable t) {
                                            CloseUtils.closeFinally(input, t);
                                            throw t;
                                        }
                                        CloseUtils.closeFinally(input, null);
                                        if (task.cancelled) {
                                            throw new InterruptedException();
                                        }
                                        // Example: 1000 bytes declared and 990 read gives
                                        // DOWNLOAD_INCOMPLETE. With an unknown size, any non-zero
                                        // count is accepted.
                                        if (readBytes == 0L || expectedSize >= 0L && expectedSize != readBytes) {
                                            throw new DownloadException(InstallError.DOWNLOAD_INCOMPLETE);
                                        }
                                        // A last report with the final count, since the last chunk
                                        // may have fallen inside the 180 ms window.
                                        progress.onProgress(readBytes, expectedSize);
                                        return;
                                    } finally {
                                        // Cleared on every exit path, so a later cancel no longer
                                        // finds this connection.
                                        task.connection = null;
                                        connection.disconnect();
                                    }
                                }
                            }
                            // Reached when java.net.URL reads the scheme, user info or host
                            // differently from the first check.
                            throw new DownloadException(unavailable);
                        }
                    }
                }
                throw new DownloadException(unavailable);
            }
            throw new DownloadException(unavailable);
        } catch (Throwable t) {
            // sneakyThrow throws the original throwable itself, so the throw of its return value
            // is never reached.
            throw sneakyThrow(t);
        }
    }

    /**
     * Acts only when this request's state is ReadyState. It moves to CheckingState, which also
     * blocks start, before opening UpdateInstallerActivity with the version extra.
     */
    public static void install(Activity activity, UpdateRequest request) {
        if (currentState(request) instanceof ReadyState) {
            CheckingState checking = CheckingState.INSTANCE;
            setState(checking);
            Object result;
            try {
                activity.startActivity(new Intent(activity, UpdateInstallerActivity.class).putExtra("version", request.version));
                result = UnitValue.INSTANCE;
            } catch (Throwable t) {
                result = new FailureResult(t);
            }
            // If the launch failed, the state returns to ReadyState with INSTALL_UNAVAILABLE's
            // message, but only if nothing else has changed the state since.
            if (ResultUtils.exceptionOrNull(result) != null) {
                String displayMessage = InstallError.INSTALL_UNAVAILABLE.getDisplayMessage();
                if (Checks.areEqual(state, checking)) {
                    setState(new ReadyState(displayMessage, false));
                }
            }
        }
    }

    /** The install screen's name for setState: the new state is published to the listeners. */
    public static void pendingRequest(UpdateState nextState) {
        setState(nextState);
    }

    /**
     * The field is assigned first, so listeners that read state see the new value. Notifying from
     * a copied list lets a listener add or remove itself during the loop.
     */
    public static void setState(UpdateState nextState) {
        state = nextState;
        Iterator iterator = CollectionOps.toList(listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onStateChanged();
        }
    }

    public static void start(Context context, UpdateRequest request) {
        // Ignored while a task already exists or the installer is being opened. The application
        // context is passed on, so the queued work holds no reference to the caller.
        if (activeTask == null && !Checks.areEqual(state, CheckingState.INSTANCE)) {
            Context applicationContext = context.getApplicationContext();
            HttpRequestState task = activeTask = new HttpRequestState();
            pendingRequest = request;
            // Starts at 0 bytes of an unknown (-1) total before the background work begins.
            setState(new DownloadProgress(0L, -1L));
            TaskRunnable3 runnable = new TaskRunnable3(applicationContext, request, task, 11);
            executor.execute(runnable);
        }
    }

    /**
     * A caller asking about any request other than pendingRequest sees IdleState, never another
     * request's progress.
     */
    public static UpdateState currentState(UpdateRequest request) {
        UpdateState current = state;
        if (!Checks.areEqual(pendingRequest, request)) {
            current = null;
        }
        if (current == null) {
            return IdleState.INSTANCE;
        }
        return current;
    }

    /**
     * Only the owning request can cancel. Setting the flag stops the read loop at its next check.
     * The live connection is handed to ConnectionTask on a fresh thread, so the caller does not
     * wait on it.
     */
    public static void cancel(UpdateRequest request) {
        if (Checks.areEqual(pendingRequest, request)) {
            HttpRequestState task = activeTask;
            if (task != null) {
                task.cancelled = true;
                setState(CancelledState.INSTANCE);
                HttpURLConnection connection = task.connection;
                if (connection != null) {
                    new Thread(new ConnectionTask(connection, 2)).start();
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- the update dialog's actions ----

    /** The dialog's button while a download runs: the download is cancelled. */
    public static void handleDownloading(UpdateRequest request) {
        cancel(request);
    }

    /** The dialog's button once the package is ready: the installer opens. */
    public static void handleReady(Activity activity, UpdateRequest request) {
        install(activity, request);
    }

    /** The dialog's button otherwise: the download starts. */
    public static void handleIdle(Activity activity, UpdateRequest request) {
        start(activity, request);
    }

    public static void startUpdate(Activity activity, UpdateRequest request) {
        start(activity, request);
    }

    public static void updateState(UpdateState nextState) {
        setState(nextState);
    }

    /** "Later" in the update dialog: a download of this request still running is cancelled. */
    public static void skipUpdate(UpdateRequest request) {
        cancel(request);
    }

    // ---- the download task's names ----

    public static File apkFile(Context context, int versionCode) {
        return getApkFile(context, versionCode);
    }

    public static InstallError verifyApk(Context context, File apk) {
        return checkApkFile(context, apk);
    }

    public static void download(UpdateRequest request, File destination, HttpRequestState task, ProgressListener progress) {
        downloadApk(request, destination, task, progress);
    }
}
