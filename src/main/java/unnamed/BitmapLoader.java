/*
 * Loads images into ImageViews from a restricted set of https URLs, trying memory, then disk, then
 * the network. Encoded bytes live in encodedCache under "url|hash" and decoded bitmaps live in
 * bitmapCache under "url|hash|WxH". The image index supplies the expected hash and size for known
 * URLs, and bytes that disagree with it are dropped. display serves views from memory on the
 * calling thread when it can; otherwise it shows a placeholder and starts a Callbacks request.
 * loadBitmap is the blocking path, serialised per URL by striped locks. After init, non-onboarding
 * loads wait on loadLatch, and clearAll bumps generation so loads already running discard their
 * results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.syromex.app.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class BitmapLoader {
    /**
     * A URL not in the index counts as fresh in isFresh for this many milliseconds after its last
     * successful fetch.
     */
    private static final long VALIDATION_TTL_MS = 15_000;
    /**
     * Total budget for one fetchRemote call across all redirects; the connect and read timeouts
     * are also clamped to what is left of it.
     */
    private static final long NETWORK_DEADLINE_MS = 30_000;
    /**
     * 6 MiB, or 6,291,456 bytes; fetchRemote checks it against Content-Length and readBody checks
     * it against the bytes actually read.
     */
    private static final long MAX_DOWNLOAD_BYTES = 6L * 1024 * 1024;
    /**
     * decodeSampled reads only the image header and refuses the image when either side exceeds
     * this, before any pixel memory is allocated.
     */
    static final long MAX_BITMAP_DIMENSION = 12_000;
    /**
     * Also checked on the header: a 7000x7000 image passes the side limit but has 49,000,000
     * pixels, so it is refused.
     */
    static final long MAX_BITMAP_PIXELS = 48_000_000;
    /**
     * Disk cache for URLs that isPrefetchable accepts; while it is null, loadBitmap skips the disk
     * step for them.
     */
    public static volatile DiskImageCache sharedDiskCache;
    /** The disk cache the image catalog refresh checks and evicts from (see DiskCache). */
    public static volatile DiskCache diskCache;
    /**
     * Set by init; getUserDiskCache returns null until it is set, so before init only shared-cache
     * and network loads happen.
     */
    public static volatile Context appContext;
    /**
     * Before this is set, loadBitmap and display do not wait on loadLatch.
     */
    public static boolean initialized;
    /**
     * Time of the last init or accepted refresh, used by refresh to allow at most one reload every
     * 2000 ms.
     */
    public static long startTime;
    public static final BitmapLoader INSTANCE = new BitmapLoader();
    /**
     * The normalized URL list and placeholder last passed to display for each view, replayed by
     * refreshVisible; weak keys let discarded views be collected.
     */
    public static final WeakHashMap<ImageView, ValuePair> viewStates = new WeakHashMap<>();
    /**
     * The URL and hash of the image a view currently shows; display removes the entry whenever it
     * cannot keep the current image.
     */
    public static final WeakHashMap<ImageView, AppliedImage> viewImages = new WeakHashMap<>();
    /**
     * Keyed by plain URL; display uses an entry only for onboarding images whose hash matches the
     * current cache key.
     */
    public static final ConcurrentHashMap<String, MemoryEntry> recentBitmaps = new ConcurrentHashMap<>();
    /**
     * elapsedRealtime of the last network result (download or 304) per URL, read by isFresh and
     * cleared by refreshVisible to force revalidation.
     */
    public static final ConcurrentHashMap<String, Long> lastFetchTimes = new ConcurrentHashMap<>();
    /**
     * Decoded bitmaps keyed by "url|hash|WxH", so each view size keeps its own rendition.
     */
    public static final SizedLruCache bitmapCache = new SizedLruCache(12288, 1);
    /**
     * CachedEntry bytes keyed by "url|hash" as built by cacheKey and storeMemory.
     */
    public static final SizedLruCache encodedCache = new SizedLruCache(12288, 2);
    /** The decoded-bitmap cache and the encoded-bytes cache under the names other code uses. */
    public static final SizedLruCache cache = bitmapCache, memoryCache = bitmapCache, secondaryCache = encodedCache;
    /**
     * 64 stripe monitors; loadBitmap picks one by URL hash so loads of the same URL are serialised
     * while different URLs mostly proceed in parallel.
     */
    public static final Object[] locks;
    /**
     * Hash of the last stored copy of each URL; cacheKey uses it for URLs the index does not list.
     */
    public static final ConcurrentHashMap<String, String> hashByUrl;
    /**
     * URLs that at least one load has confirmed; for onboarding URLs, isFresh accepts this in
     * place of the time window.
     */
    public static final Set<String> validatedUrls;
    /**
     * loadBitmap and isUsable refuse any URL in this set.
     */
    public static final Set<String> rejectedUrls;
    /**
     * Starts as AssetManifest.EMPTY, so lookups in byUrl and byKey work before the
     * first index load.
     */
    public static volatile AssetManifest catalog;
    /**
     * Volatile because refresh replaces it; readers must read the field each time to see the latch
     * of the current reload.
     */
    public static final CountDownLatch initialLatch;
    /** The same latch under the name the catalog load counts it down by. */
    public static final CountDownLatch initLatch;
    public static volatile CountDownLatch loadLatch;
    /**
     * Per-account disk caches keyed by a digest of the user id; guarded by synchronizing on itself
     * in getUserDiskCache.
     */
    public static final SizedLruCache userDiskCaches;
    public static final LazyValue executor;
    public static final AtomicLong fetchCount;
    public static final AtomicLong bytesDownloaded;
    public static final AtomicLong memoryHits;
    public static final AtomicLong viewHits;
    public static final AtomicLong notModifiedCount;
    public static final AtomicLong staleCount;
    /**
     * Incremented by clearAll; loadBitmap and enqueueLoad capture it at the start and drop work
     * finished under an older value.
     */
    public static final AtomicLong generation;
    public static final LazyValue timeoutExecutor;
    public static final LazyHandle downloadExecutor;
    public static final LazyValue mainHandler;
    public static final LazyValue allowedHosts;
    /** Catalog keys that the last refreshes dropped (at most 20000), kept across starts by persistCatalog. */
    public static final Set<String> removedKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Loads waiting for a catalog key; a refresh drops those of removed keys. */
    public static final ConcurrentHashMap<String, Object> pending = new ConcurrentHashMap<>();

    /** A catalog URL must also resolve to public addresses only (see isPublicHost). */
    public static boolean isSecureUrl(String url) {
        return isPublicHost(url);
    }

    /** Saves the removed catalog keys beside the catalog file, so they survive a restart. */
    public static void persistCatalog(Context context) {
        context.getSharedPreferences("public_media_catalog", 0).edit().putStringSet("removed_keys", new java.util.HashSet<>(removedKeys)).apply();
    }

    /** Drops the stored copy of a catalog image whose version changed (spec.url holds its key), then runs done. */
    public static void invalidate(ImageSpec spec, ActionSupplier done) {
        DiskCache cache = diskCache;
        if (cache != null) {
            cache.evict(spec.url);
        }
        done.provide();
    }

    static {
        // The stripe monitors are built in a local array and published to locks only once every
        // slot is filled.
        Object[] lockObjects = new Object[64];
        for (int slot = 0; slot < 64; slot++) {
            lockObjects[slot] = new Object();
        }
        locks = lockObjects;
        hashByUrl = new ConcurrentHashMap<>();
        validatedUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
        rejectedUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
        catalog = AssetManifest.EMPTY;
        initialLatch = new CountDownLatch(1);
        initLatch = initialLatch;
        // Starts at count 1, so loads after init block (up to 12 s in loadBitmap) until the first
        // index load counts it down.
        loadLatch = new CountDownLatch(1);
        userDiskCaches = new SizedLruCache(2, 0);
        executor = new LazyValue(new SharedLambda(10));
        fetchCount = new AtomicLong();
        bytesDownloaded = new AtomicLong();
        memoryHits = new AtomicLong();
        viewHits = new AtomicLong();
        notModifiedCount = new AtomicLong();
        staleCount = new AtomicLong();
        generation = new AtomicLong();
        timeoutExecutor = new LazyValue(new SharedLambda(11));
        downloadExecutor = Lazies.of(LazyMode.SYNCHRONIZED, new SharedLambda(12));
        mainHandler = new LazyValue(new SharedLambda(13));
        allowedHosts = new LazyValue(new SharedLambda(14));
    }

    /**
     * Under memory pressure (the application's onTrimMemory): the decoded bitmaps and the encoded
     * bytes held in memory are dropped; the disk caches stay, so images come back from disk.
     */
    public static void trimMemory() {
        bitmapCache.evictAll();
        encodedCache.evictAll();
    }

    /** Indexed URLs, validated onboarding images and recently fetched URLs need no revalidation. */
    public static boolean isFresh(String url) {
        // The stored fetch time is only read for URLs that are neither indexed nor validated
        // onboarding images.
        if (!catalog.byUrl.containsKey(url) && (!isOnboardingImage(url) || !validatedUrls.contains(url))) {
            long now = SystemClock.elapsedRealtime();
            Long fetchedAt = lastFetchTimes.get(url);
            // A missing record counts as fetched at -15000, so now + 15000 >= 15000 and the URL is
            // stale. A fetch 10,000 ms ago gives 10,000 < 15,000, so the URL is fresh.
            if (now - (fetchedAt != null ? fetchedAt.longValue() : -VALIDATION_TTL_MS) >= VALIDATION_TTL_MS) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOwnHost(String url) {
        try {
            // The host is lowercased so the comparison ignores case; a malformed URL falls into
            // the catch and returns false.
            String host = new URL(url).getHost().toLowerCase(Locale.ROOT);
            // Matches the app's own domain or any subdomain, but not a host that only ends with
            // the same letters without the dot.
            return host.equals("app.example") || host.endsWith(".app.example");
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * The index's hash takes precedence over the last stored hash, so a changed index entry moves
     * lookups to a new key. For URL u and hash h the key is "u|h"; with no known hash the hash
     * part is empty.
     */
    public static String cacheKey(String url) {
        ManifestAsset entry = (ManifestAsset) catalog.byUrl.get(url);
        String hash;
        if (entry != null) {
            hash = entry.sha256;
        } else {
            hash = hashByUrl.get(url);
            if (hash == null) {
                hash = "";
            }
        }
        return TextJoin.concat(url, "|", hash);
    }

    public static void refreshVisible() {
        // Iterated over a copied list because display, called inside the loop, puts into this
        // WeakHashMap, which would otherwise break the iteration.
        Set<Map.Entry<ImageView, ValuePair>> entries = viewStates.entrySet();
        for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.toList((Iterable) entries)) {
            ImageView view = (ImageView) entry.getKey();
            ValuePair state = (ValuePair) entry.getValue();
            // Detached or hidden views keep their state and are not reloaded until a later pass
            // finds them visible.
            if (!view.isAttachedToWindow() || !view.isShown())
                continue;
            List<String> unindexedUrls = new ArrayList<>();
            for (Object url : (Iterable) state.first) {
                if (!catalog.byUrl.containsKey((String) url)) {
                    unindexedUrls.add((String) url);
                }
            }
            // Dropping the fetch time of unindexed URLs makes isFresh report them stale, so the
            // reload below revalidates them over the network.
            for (String url : unindexedUrls)
                lastFetchTimes.remove(url);
            AppliedImage appliedImage = viewImages.get(view);
            if (appliedImage != null) {
                ManifestAsset expected = (ManifestAsset) catalog.byUrl.get(appliedImage.url);
                // A view is left alone only while its applied hash equals the index's hash (both
                // absent also count as equal), the image is still usable and a bitmap is on
                // screen.
                if (NullSafe.areEqual(expected != null ? expected.sha256 : null, appliedImage.hash) && isUsable(appliedImage.url, appliedImage.hash) && view.getDrawable() instanceof BitmapDrawable)
                    continue;
            }
            // keepImage is true so the current bitmap stays on screen while the reload runs
            // instead of being replaced by a shimmer.
            BitmapLoader.display(view, (Iterable) state.first, ((Number) state.second).intValue(), true);
        }
    }

    /** Per-account disk cache, keyed by a hash of the signed-in user's id. */
    public static DiskImageCache getUserDiskCache() {
        // Any parse, digest or I/O failure returns null, and the caller then skips the disk step
        // and goes straight to the network.
        try {
            Context context = appContext;
            if (context != null) {
                AppSettings settings = CeremonyHelper.getAppSettings();
                if (settings.hasSession()) {
                    String userRaw = settings.getString("user");
                    if (userRaw != null) {
                        JSONObject json = new JSONObject(userRaw);
                        String userId = json.optString("user_id");
                        // Falls back from user_id to id; a blank value or the literal text "null"
                        // yields no cache.
                        if (StringUtils.isBlank(userId)) {
                            userId = json.optString("id");
                        }
                        if (!StringUtils.isBlank(userId) && !userId.equals("null")) {
                            // Only the digest of the user id appears in the directory name under
                            // the no-backup files dir, which keeps a separate cache for each
                            // account.
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(userId.getBytes(TextCharsets.UTF_8));
                            String id = ArrayUtil.joinToString(digest, "", new SharedFunction(25), 30);
                            // get and put run under one lock so two threads cannot create two
                            // caches for the same directory.
                            synchronized (userDiskCaches) {
                                DiskImageCache cache = (DiskImageCache) userDiskCaches.get(id);
                                if (cache == null) {
                                    cache = new DiskImageCache(new File(context.getNoBackupFilesDir(), "account-images-v1/".concat(id)), 33554432L, 300);
                                    userDiskCaches.put(id, cache);
                                }
                                return cache;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Blocks the caller: loadBitmap may wait up to 12 s for the index and may download, so this
     * must not run on the main thread. Returns null for disallowed, rejected, undecodable or
     * index-mismatched images.
     */
    public static Bitmap getCachedBitmap(int maxWidth, int maxHeight, String url) {
        String normalized = normalizeUrl(url);
        if (normalized != null && isAllowedUrl(normalized)) {
            DecodedImage decoded = loadBitmap(maxWidth, maxHeight, normalized);
            if (decoded != null && isUsable(normalized, decoded.hash)) {
                return decoded.bitmap;
            }
        }
        return null;
    }

    /**
     * For example, width 200, height 100, URL u and hash h give "u|h|200x100", the same shape
     * display builds from cacheKey plus "|WxH".
     */
    public static String buildMemoryKey(int maxWidth, int maxHeight, String url, String hash) {
        return url + "|" + hash + "|" + maxWidth + "x" + maxHeight;
    }

    public static void clearAll() {
        // Bumped first so loads already in flight see a new generation and do not refill the
        // caches being cleared. rejectedUrls, the index and the per-view maps are left as they
        // are.
        generation.incrementAndGet();
        bitmapCache.evictAll();
        encodedCache.evictAll();
        hashByUrl.clear();
        validatedUrls.clear();
        lastFetchTimes.clear();
        recentBitmaps.clear();
    }

    public static boolean isUsable(String url, String hash) {
        // Grouping is (not onboarding and index still loading after init) or rejected: while the
        // index loads after init, only onboarding images pass.
        if (!isOnboardingImage(url) && initialized && loadLatch.getCount() != 0L || rejectedUrls.contains(url))
            return false;
        ManifestAsset entry = (ManifestAsset) catalog.byUrl.get(url);
        // Unindexed URLs accept any hash; indexed ones require exactly the index's hash.
        return (entry == null || entry.sha256.equals(hash));
    }

    public static Bitmap decodeSampled(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; an
        // unreadable header leaves them at zero or below, which ends in null.
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int outWidth = bounds.outWidth;
        if (outWidth > 0) {
            int outHeight = bounds.outHeight;
            if (outHeight > 0 && outWidth <= MAX_BITMAP_DIMENSION && outHeight <= MAX_BITMAP_DIMENSION && (long) outWidth * outHeight <= MAX_BITMAP_PIXELS) {
                int sample = 1;
                while (true) {
                    int sampledWidth = bounds.outWidth / sample;
                    // Math.max guards against zero or negative requests. Example: a 4000x3000
                    // image asked for 500x400 tries sample 1 (4000 > 1000), then 2 (2000 > 1000),
                    // then 4, where 1000x750 fits within 1000x800 and under 4,000,000 pixels, so
                    // it decodes at sample 4.
                    if (sampledWidth <= Math.max(reqWidth, 1) * 2) {
                        int sampledHeight = bounds.outHeight / sample;
                        if (sampledHeight <= Math.max(reqHeight, 1) * 2 && (long) sampledWidth * sampledHeight <= 4000000L) {
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            opts.inSampleSize = sample;
                            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                        }
                    }
                    // Doubling keeps inSampleSize a power of two; the sampled sides shrink to zero
                    // eventually, so the loop always ends.
                    sample *= 2;
                }
            }
        }
        return null;
    }

    /** The bitmap of getCachedBitmap; null when it could not be loaded, or for a blank or disallowed address. */
    public static Bitmap loadPlainBitmap(int maxWidth, int maxHeight, String url) {
        return getCachedBitmap(maxWidth, maxHeight, url);
    }

    public static DecodedImage loadBitmap(int maxWidth, int maxHeight, String url) {
        try {
            boolean onboarding = isOnboardingImage(url);
            DecodedImage decoded = null;
            // Waits for the index only when the URL is not onboarding and init has run; a wait
            // that runs out after 12 s returns null without loading.
            if ((onboarding || !initialized || loadLatch.await(12L, TimeUnit.SECONDS)) && !rejectedUrls.contains(url)) {
                // Captured before any work so results can be discarded when clearAll runs
                // meanwhile.
                long cacheGeneration = generation.get();
                CachedEntry cached = (CachedEntry) encodedCache.get(cacheKey(url));
                // Fast path without a lock; if the cached bytes fail to decode, the method returns
                // null rather than falling through to the network.
                if (cached != null && isFresh(url)) {
                    Bitmap bitmap = decodeSampled(cached.bytes, maxWidth, maxHeight);
                    if (bitmap != null) {
                        return new DecodedImage(bitmap, cached.hash);
                    }
                } else {
                    CachedEntry loaded;
                    // Striped lock so that concurrent loads of one URL fetch it once.
                    synchronized (locks[(url.hashCode() & 0x7fffffff) % locks.length]) {
                        // Checked again under the lock because another thread may have stored a
                        // fresh copy while this one waited.
                        loaded = (CachedEntry) encodedCache.get(cacheKey(url));
                        if (loaded == null || !isFresh(url)) {
                            ManifestAsset entry = (ManifestAsset) catalog.byUrl.get(url);
                            // Shared images use the shared disk cache and everything else uses the
                            // signed-in account's cache; either may be null.
                            DiskImageCache diskCache = isPrefetchable(url) ? sharedDiskCache : getUserDiskCache();
                            FetchResult fetched = null;
                            if (diskCache != null) {
                                fetched = diskCache.load(url, entry != null ? entry.sha256 : null);
                            }
                            if (fetched == null) {
                                // A memory copy that failed the freshness test still serves as the
                                // base for a conditional request.
                                CachedEntry memResult = (CachedEntry) encodedCache.get(cacheKey(url));
                                if (memResult != null) {
                                    fetched = new FetchResult(url, "memory", memResult.hash, memResult.etag, memResult.lastModified, memResult.bytes);
                                }
                            }
                            // A copy whose hash or byte count differs from the index entry is
                            // never used, not even as a conditional base.
                            if (fetched == null || entry != null && (!NullSafe.areEqual(fetched.hash, entry.sha256) || fetched.bytes.length != entry.bytes)) {
                                fetched = null;
                            }
                            if (cacheGeneration == generation.get()) {
                                // An indexed copy that matches the index needs no network; an
                                // unindexed one is reused only within the freshness window.
                                if (fetched != null && (entry != null || isFresh(url))) {
                                    memoryHits.incrementAndGet();
                                    storeMemory(fetched);
                                    loaded = new CachedEntry(fetched.bytes, fetched.hash);
                                } else {
                                    FetchResult downloaded = null;
                                    Throwable failure = null;
                                    try {
                                        // The previous copy is passed so its ETag or Last-Modified
                                        // makes the request conditional; a 304 returns that same
                                        // object.
                                        downloaded = fetchRemote(fetched, url);
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                    // A 401, 403, 404 or 410 purges the URL from disk, the encoded
                                    // cache, every bitmap size and the fetch times, so later loads
                                    // go to the network again.
                                    if (failure instanceof BlockedResponseException) {
                                        if (diskCache != null) diskCache.remove(url);
                                        encodedCache.remove(cacheKey(url));
                                        List<String> staleKeys = new ArrayList<>();
                                        for (Object key : (Iterable) bitmapCache.snapshot().keySet()) {
                                            // Bitmap keys are "url|hash|WxH", so the text before
                                            // the first '|' identifies every size cached for this
                                            // URL.
                                            if (StringUtils.substringBefore((String) key, '|').equals(url)) {
                                                staleKeys.add((String) key);
                                            }
                                        }
                                        for (String key : staleKeys) {
                                            bitmapCache.remove(key);
                                        }
                                        lastFetchTimes.remove(url);
                                        loaded = null;
                                    } else {
                                        // A download is kept only if it decodes at 16x16 and, for
                                        // indexed URLs, matches the index hash and size.
                                        if (downloaded == null || decodeSampled(downloaded.bytes, 16, 16) == null
                                                || entry != null && (!NullSafe.areEqual(downloaded.hash, entry.sha256) || downloaded.bytes.length != entry.bytes)) {
                                            downloaded = null;
                                        }
                                        if (downloaded == null) {
                                            // When the network yields nothing, an unindexed URL
                                            // keeps its older copy as a stale result; an indexed
                                            // URL ends with none.
                                            if (fetched == null || entry != null) fetched = null;
                                        } else {
                                            fetched = downloaded;
                                        }

                                        if (fetched != null && cacheGeneration == generation.get()) {
                                            // Only a network result, including a 304, renews the
                                            // freshness time, so serving a stale copy does not
                                            // extend it.
                                            if (downloaded != null) lastFetchTimes.put(url, SystemClock.elapsedRealtime());
                                            validatedUrls.add(url);
                                            storeMemory(fetched);
                                            // The disk is written only when the network supplied
                                            // the data, never for copies that came from disk or
                                            // memory.
                                            if (downloaded != null && diskCache != null)
                                                diskCache.store(fetched, entry != null ? entry.sha256 : null);
                                        }

                                        loaded = fetched != null ? new CachedEntry(fetched.bytes, fetched.hash) : null;
                                    }
                                }
                            } else {
                                loaded = null;
                            }
                        }
                    }
                    // Decoding happens after the stripe lock is released, so a slow decode does
                    // not block other loads of the same stripe. A clear during the load returns
                    // null.
                    if (cacheGeneration == generation.get()) {
                        if (loaded != null) {
                            Bitmap bitmap = decodeSampled(loaded.bytes, maxWidth, maxHeight);
                            if (bitmap != null) {
                                decoded = new DecodedImage(bitmap, loaded.hash);
                            }
                        }
                        return decoded;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as InterruptedException from the latch wait without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /** Downloads an image, following up to five vetted redirects within a shared deadline. */
    public static FetchResult fetchRemote(FetchResult cached, String url) throws IOException, NoSuchAlgorithmException, BlockedResponseException {
        try {
            long networkDeadline = SystemClock.elapsedRealtime() + NETWORK_DEADLINE_MS;
            String currentUrl = url;
            int redirects = 0;
            while (true) {
                Future<?> timer = null;
                // Every hop, the first one included, must pass the URL rules and resolve only to
                // public addresses; a sixth redirect returns null.
                if (redirects >= 5 || !isAllowedUrl(currentUrl) || !isPublicHost(currentUrl)) {
                    return null;
                }
                ObjectHolder holder = new ObjectHolder();
                try {
                    long remaining = networkDeadline - SystemClock.elapsedRealtime();
                    // The budget is shared across hops, so a chain of slow redirects ends with
                    // null once the 30 s are used up.
                    if (remaining <= 0L) {
                        return null;
                    }

                    HttpURLConnection conn = (HttpURLConnection) new URL(currentUrl).openConnection();

                    conn.setConnectTimeout((int) Math.min(15000L, remaining));
                    conn.setReadTimeout((int) Math.min(20000L, remaining));
                    // Redirects are followed by hand so each Location goes through the same checks
                    // before it is contacted.
                    conn.setInstanceFollowRedirects(false);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Accept", "image/webp,image/png,image/jpeg,image/*;q=0.8,*/*;q=0.5");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept-Language", "fa-IR,fa;q=0.9,en;q=0.7");

                    if (isOwnHost(currentUrl))
                        conn.setRequestProperty("Referer", "https://app.example/");
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) AppNative/1.3.4");

                    // Only the first hop carries a conditional header, with ETag preferred over
                    // Last-Modified.
                    if (currentUrl.equals(url) && cached != null) {
                        if (cached.etag.length() > 0) {
                            conn.setRequestProperty("If-None-Match", cached.etag);
                        } else if (cached.lastModified.length() > 0) {
                            conn.setRequestProperty("If-Modified-Since", cached.lastModified);
                        }
                    }

                    holder.value = conn;
                    // The timeouts apply per connect or read, so a task run with the connection
                    // when the whole budget expires bounds the total time; finally cancels it.
                    timer = ((ScheduledThreadPoolExecutor) timeoutExecutor.getValue()).schedule(new ConnectionCloser(conn, 0), remaining, TimeUnit.MILLISECONDS);
                    int code = ((HttpURLConnection) holder.value).getResponseCode();
                    // A 304 without a cached copy falls into the 3xx branch, finds no usable
                    // Location and returns null.
                    if (code == 304 && cached != null) {
                        notModifiedCount.incrementAndGet();
                        return cached;
                    }
                    boolean isRedirectCode = (300 <= code && code < 400);
                    if (isRedirectCode) {
                        String locationRaw = ((HttpURLConnection) holder.value).getHeaderField("Location");
                        String location = "";
                        String trimmed = null;
                        if (locationRaw != null) {
                            trimmed = StringUtils.trim(locationRaw).toString();
                        }
                        if (trimmed != null) {
                            location = trimmed;
                        }

                        if (StringUtils.isBlank(location)) {
                            return null;
                        }

                        // A relative Location is resolved against the current hop's URL, then
                        // rechecked before the next iteration.
                        URL nextUrl = new URL(new URL(currentUrl), location);
                        currentUrl = nextUrl.toString();
                        if (!isAllowedUrl(currentUrl)) {
                            return null;
                        }
                    } else {
                        boolean isBlockedCode = ArrayUtil.asList(new Integer[]{401, 403, 404, 410}).contains(code);
                        if (isBlockedCode) {
                            // Thrown rather than returned so loadBitmap can tell a removed image
                            // from a transient failure and purge its caches.
                            throw new BlockedResponseException();
                        }

                        if (200 > code || code >= 300) {
                            return null;
                        }
                        String contentTypeRaw = ((HttpURLConnection) holder.value).getContentType();
                        String contentType = (contentTypeRaw != null ? contentTypeRaw : "").toLowerCase(Locale.ROOT);
                        // A missing content type is accepted; otherwise only image types or
                        // generic binary pass.
                        if (!StringUtils.isBlank(contentType) && !StringOps.startsWith(contentType, "image/", false)
                                && !StringOps.startsWith(contentType, "application/octet-stream", false)) {
                            return null;
                        }
                        String lengthRaw = ((HttpURLConnection) holder.value).getHeaderField("Content-Length");
                        Long length = lengthRaw != null ? StringOps.toLongOrNull(lengthRaw) : null;
                        // A missing or unparsable length becomes -1 and passes here; readBody
                        // still enforces the limit while reading.
                        long contentLength = length != null ? length.longValue() : -1L;
                        boolean isTooLarge = contentLength > MAX_DOWNLOAD_BYTES;

                        if (isTooLarge) {
                            return null;
                        }

                        byte[] bytes = readBody((HttpURLConnection) holder.value, (int) MAX_DOWNLOAD_BYTES);

                        fetchCount.incrementAndGet();
                        bytesDownloaded.addAndGet(bytes.length);

                        // Keyed by the originally requested URL, not the redirect target, so
                        // caches find the result under the URL callers ask for.
                        ManifestAsset entry = (ManifestAsset) catalog.byUrl.get(url);
                        String cacheKey;
                        if (entry != null) {
                            cacheKey = entry.key;
                        } else {
                            byte[] urlHash = MessageDigest.getInstance("SHA-256").digest(url.getBytes(TextCharsets.UTF_8));
                            // Unindexed results get a key made from the digest of the requested
                            // URL with a "url:" prefix.
                            cacheKey = "url:" + ArrayUtil.joinToString(urlHash, "", new SharedFunction(25), 30);
                        }

                        // The hash is computed over the received bytes, so loadBitmap can compare
                        // it with the index entry.
                        byte[] dataHash = MessageDigest.getInstance("SHA-256").digest(bytes);
                        String hash = ArrayUtil.joinToString(dataHash, "", new SharedFunction(25), 30);

                        String etag = safeHeader(holder, "ETag");
                        String lastModified = safeHeader(holder, "Last-Modified");

                        return new FetchResult(url, cacheKey, hash, etag, lastModified, bytes);
                    }
                } finally {
                    // Runs on every exit, returns included, so each hop's timer is cancelled and
                    // its connection disconnected.
                    if (timer != null) timer.cancel(false);
                    HttpURLConnection conn = (HttpURLConnection) holder.value;
                    if (conn != null) conn.disconnect();
                }

                // Reached only from the redirect branch; every other branch returns or throws.
                redirects++;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Header value, or empty when missing, longer than 512 chars or containing control characters. */
    public static final String safeHeader(ObjectHolder holder, String name) {
        // The values are sent back later as If-None-Match or If-Modified-Since, so only short
        // single-line values are kept.
        String value = ((HttpURLConnection) holder.value).getHeaderField(name);
        if (value == null) {
            value = "";
        }
        if (value.length() > 512) {
            return "";
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // The c < ' ' test already covers CR and LF; any control character empties the whole
            // value.
            if (c == '\r' || c == '\n' || c < ' ') {
                return "";
            }
        }
        return value;
    }

    public static void enqueueLoad(ImageSpec spec, ActionSupplier callback) {
        // Captured on the calling thread so the task can tell whether clearAll ran before it got
        // to work.
        long startGeneration = generation.get();
        try {
            ((ThreadPoolExecutor) downloadExecutor.getValue()).execute(new FetchTask(spec, callback, startGeneration, 3));
        } catch (RejectedExecutionException ignored) {
            // When the pool refuses the task, the callback runs at once on the caller's thread so
            // callers waiting for it are not left hanging.
            callback.provide();
        }
    }

    /** Prefetches one image spec; done runs when it is loaded or failed. */
    public static void load(ImageSpec spec, TaskRunner done) {
        enqueueLoad(spec, ActionSupplier.of(done::invoke));
    }

    public static Handler mainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public static boolean isOnboardingImage(String url) {
        for (int number = 1; number <= 3; number++) {
            // Exact match against the three intro images 1 to 3; trimEnd ensures a single slash
            // between the base and the path.
            if (NullSafe.areEqual(url, StringUtils.trimEnd(ServerSetting.url("https://app.example/API"), '/') + "/onboarding/intro-" + number + ".webp")) {
                return true;
            }
        }
        return false;
    }

    /** Rejects hosts resolving to local, private, multicast or otherwise reserved addresses. */
    public static boolean isPublicHost(String url) {
        try {
            // Resolution failure, or a URL that will not parse, lands in the catch and rejects the
            // host.
            InetAddress[] addresses = InetAddress.getAllByName(new URL(url).getHost());
            if (addresses.length == 0) {
                return false;
            }
            // One non-public address among several rejects the host, since the connection may use
            // any of them.
            for (InetAddress address : addresses) {
                if (address.isAnyLocalAddress() || address.isLoopbackAddress() || address.isLinkLocalAddress()
                        || address.isSiteLocalAddress() || address.isMulticastAddress()) {
                    return false;
                }
                byte[] raw = address.getAddress();
                if (raw.length == 16) {
                    // In a 16-byte address, a first byte of 0xFC or 0xFD marks the IPv6
                    // unique-local range, which is rejected.
                    if ((raw[0] & 0xFE) == 0xFC) {
                        return false;
                    }
                } else {
                    int first = raw[0] & 0xFF;
                    int second = raw[1] & 0xFF;
                    if (first == 0 || first >= 224 || first == 100 && 64 <= second && second < 128) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** Only plain https URLs on allowed hosts, default port, without credentials, fragments or dot segments. */
    public static boolean isAllowedUrl(String url) {
        // Read before the try, so a failure building the host set propagates instead of returning
        // false.
        Set hosts = (Set) allowedHosts.getValue();
        try {
            if (url.length() > 4096) {
                return false;
            }

            for (int i = 0; i < url.length(); i++) {
                char ch = url.charAt(i);
                // Control characters, DEL and backslash are refused before parsing, since URI
                // parsing and later path handling could treat them differently.
                if (ch < ' ' || ch == 127 || ch == '\\') return false;
            }

            URI uri = new URI(url);
            if (StringOps.sameText(uri.getScheme(), "https")) {
                String host = uri.getHost();
                String lowerHost = host != null ? host.toLowerCase(Locale.ROOT) : null;
                // The host is lowercased before the set lookup; user info is rejected and the port
                // must be absent (-1) or 443.
                if (CollectionUtils.containsItem(hosts, lowerHost) && uri.getUserInfo() == null
                        && ArrayUtil.asList(new Integer[]{-1, 443}).contains(uri.getPort()) && uri.getFragment() == null) {
                    String path = uri.getPath();
                    List segments = StringUtils.split(path == null ? "" : path, new char[]{'/'}, 6);
                    for (String segment : (List<String>) segments) {
                        // Any "." or ".." segment or a segment containing a backslash rejects the
                        // URL, so paths cannot step out of their directory.
                        if (NullSafe.areEqual(segment, ".") || NullSafe.areEqual(segment, "..") || StringUtils.containsChar(segment, '\\')) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    public static void display(ImageView view, Iterable<String> urls, int placeholder, boolean keepImage) {
        List<String> normalizedUrls = new ArrayList<>();
        for (String url : urls) {
            String normalized = normalizeUrl(url);
            if (normalized != null) {
                normalizedUrls.add(normalized);
            }
        }

        List<String> filteredUrls = new ArrayList<>();
        for (String url : normalizedUrls) {
            if (isAllowedUrl(url)) {
                filteredUrls.add(url);
            }
        }

        // Normalized, allowed and de-duplicated; the order of this list decides which URL display
        // tries first.
        List<String> list = CollectionUtils.toList(CollectionUtils.distinct(filteredUrls));
        ValuePair previous = viewStates.get(view);
        AppliedImage applied = viewImages.get(view);
        // The current bitmap may stay while the URL list is unchanged and the applied image is still valid.
        boolean hasVisibleImage = keepImage && NullSafe.areEqual(previous != null ? (List) previous.first : null, list)
                && applied != null && list.contains(applied.url) && isUsable(applied.url, applied.hash)
                && view.getDrawable() instanceof BitmapDrawable;
        // Recorded even for an empty list so refreshVisible can replay the call later.
        viewStates.put(view, new ValuePair(list, Integer.valueOf(placeholder)));
        if (!hasVisibleImage) {
            viewImages.remove(view);
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so such sizes fall back to screen fractions:
        // on a 1080x2400 screen that is 540x600.
        int width = layoutParams != null ? layoutParams.width : 0;
        layoutParams = view.getLayoutParams();
        int height = layoutParams != null ? layoutParams.height : 0;
        if (width <= 0) {
            width = view.getResources().getDisplayMetrics().widthPixels / 2;
        }

        if (height <= 0) {
            height = view.getResources().getDisplayMetrics().heightPixels / 4;
        }

        // The previous request on this view is flagged cancelled, released and unhooked, so its
        // late result cannot land on a reused view.
        Object oldTag = view.getTag(R.id.app_image_request_callback);
        if (oldTag instanceof Callbacks) {
            Callbacks oldCallbacks = (Callbacks) oldTag;
            oldCallbacks.cancelled = true;
            oldCallbacks.release();
            View oldView = (ImageView) oldCallbacks.viewRef.get();
            if (oldView != null) {
                oldView.removeOnAttachStateChangeListener(oldCallbacks);
            }
        }

        view.setTag(R.id.app_image_request_callback, null);
        // Clears any fade left from an earlier load so a cached bitmap shows at full opacity.
        view.animate().cancel();
        view.setAlpha(1.0F);
        List<String> usableUrls = new ArrayList<>();
        for (String url : list) {
            // While the index is loading after init, non-onboarding URLs are skipped here, as are
            // stale ones; they are left to the async request.
            if (!isOnboardingImage(url) && initialized && loadLatch.getCount() != 0L || !isFresh(url)) {
                continue;
            }
            usableUrls.add(url);
        }

        for (String url : usableUrls) {
            String key = cacheKey(url);
            MemoryEntry recent = recentBitmaps.get(url);
            // The recent bitmap is used only for onboarding images and only when its hash equals
            // the hash part of the current cache key.
            if (recent != null && isOnboardingImage(url) && isUsable(url, recent.hash) && NullSafe.areEqual(recent.hash, StringUtils.substringAfter(key, '|'))) {
                viewHits.incrementAndGet();
                view.setImageBitmap(recent.bitmap);
                viewImages.put(view, new AppliedImage(url, recent.hash));
                return;
            }

            // Exact-size lookup using the same width and height that the async request is given.
            Bitmap cached = (Bitmap) bitmapCache.get(key + "|" + width + "x" + height);
            if (cached != null && isUsable(url, StringUtils.substringAfter(key, '|'))) {
                viewHits.incrementAndGet();
                view.setImageBitmap(cached);
                viewImages.put(view, new AppliedImage(url, StringUtils.substringAfter(key, '|')));
                return;
            }

            if (isOnboardingImage(url)) {
                // Fall back to the largest cached rendition of this image at any size.
                List<Map.Entry> matching = new ArrayList<>();
                for (Object item : (Iterable) bitmapCache.snapshot().entrySet()) {
                    Map.Entry candidate = (Map.Entry) item;
                    if (StringOps.startsWith((String) candidate.getKey(), key.concat("|"), false)) {
                        matching.add(candidate);
                    }
                }
                Iterator<Map.Entry> iterator = matching.iterator();
                Map.Entry bestEntry = null;
                if (iterator.hasNext()) {
                    bestEntry = iterator.next();
                    if (iterator.hasNext()) {
                        long bestPixels = (long) ((Bitmap) bestEntry.getValue()).getWidth() * ((Bitmap) bestEntry.getValue()).getHeight();
                        do {
                            Map.Entry candidate = iterator.next();
                            long pixels = (long) ((Bitmap) candidate.getValue()).getHeight() * ((Bitmap) candidate.getValue()).getWidth();
                            if (bestPixels < pixels) {
                                bestPixels = pixels;
                                bestEntry = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (bestEntry != null) {
                    Bitmap largest = (Bitmap) bestEntry.getValue();
                    if (largest != null && isUsable(url, StringUtils.substringAfter(key, '|'))) {
                        viewHits.incrementAndGet();
                        view.setImageBitmap(largest);
                        viewImages.put(view, new AppliedImage(url, StringUtils.substringAfter(key, '|')));
                        return;
                    }
                }
            }
        }

        // A view that keeps its image gets no placeholder at all; others get either the given
        // placeholder or a shimmer.
        if (!hasVisibleImage) {
            // An empty list with a custom placeholder shows that resource; an empty list with the
            // launcher placeholder shows a stopped shimmer.
            if (list.isEmpty() && placeholder != R.drawable.ic_launcher_foreground) {
                view.setImageResource(placeholder);
            } else {
                ShimmerDrawable shimmer = new ShimmerDrawable();
                if (list.isEmpty()) {
                    shimmer.running = false;
                    shimmer.unscheduleSelf(shimmer.frameCallback);
                    shimmer.invalidateSelf();
                }

                view.setImageDrawable(shimmer);
            }
        }

        if (list.isEmpty()) {
            return;
        }
        // Only non-empty lists start a request; it is stored as the view's tag so the next display
        // call on this view can cancel it.
        Callbacks request = new Callbacks(view, list, width, height, hasVisibleImage);
        view.setTag(R.id.app_image_request_callback, request);
        view.addOnAttachStateChangeListener(request);
        request.start();
    }

    public static void displayUrl(ImageView view, String url, int placeholder) {
        // Flag 8 has no effect in displayList; only bit 4 changes the placeholder there.
        displayList(view, ListUtils.singletonList(url), placeholder, 8);
    }

    public static void displayList(ImageView view, List<String> urls, int placeholder, int flags) {
        if ((flags & 4) != 0) {
            // Bit 4 forces the launcher placeholder, which turns an empty list into a stopped
            // shimmer instead of a resource image.
            placeholder = R.drawable.ic_launcher_foreground;
        }

        // keepImage is false, so these calls always drop the current image and show a placeholder
        // or shimmer until the load finishes.
        display(view, urls, placeholder, false);
    }

    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            // The same limits as isAllowedUrl are checked early, so obviously bad input returns
            // null before any further parsing.
            String trimmed = StringUtils.trim(url).toString();
            if (trimmed.length() > 4096) {
                return null;
            }
            for (int i = 0; i < trimmed.length(); i++) {
                char ch = trimmed.charAt(i);
                if (ch < ' ' || ch == '\\') {
                    return null;
                }
            }
            String normalized = UiFactory.normalizeImageUrl(trimmed, null);
            if (normalized == null) {
                return null;
            }
            // Spaces become %20 and toASCIIString percent-encodes non-ASCII characters; a parse
            // failure returns null through the catch.
            return new URI(StringOps.replace(normalized, " ", "%20")).toASCIIString();
        } catch (Throwable t) {
            return null;
        }
    }

    /** Images shared by all accounts: onboarding, indexed or well-known static site images. */
    public static boolean isPrefetchable(String url) throws MalformedURLException {
        if (isOnboardingImage(url)) {
            return true;
        }
        if (catalog.byUrl.containsKey(url)) {
            return true;
        }
        // The fixed own-host paths count as shared too (the catalog serves from the app's own hosts).
        {
            URL parsed = new URL(url);
            String path = parsed.getPath().toLowerCase(Locale.ROOT);
            // The path is lowercased and any query string disqualifies the URL, so parameterised
            // requests use the account's cache.
            if (isOwnHost(url) && parsed.getQuery() == null) {
                List prefixes = ListUtils.listOf(new String[]{"/images/sliders/", "/images/services/", "/images/icons/",
                        "/images/faq/", "/images/rules/"});
                for (Object prefix : prefixes) {
                    if (StringOps.startsWith(path, (String) prefix, false)) {
                        return true;
                    }
                }
                if (ArrayUtil.asList(new String[]{"/images/mosque_card.webp", "/images/about-city-banner.webp"}).contains(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void prefetchList(ArrayList specs) {
        // Duplicate URLs are dropped keeping the first, then at most three loads are queued.
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object spec : specs) {
            if (seen.add(((ImageSpec) spec).url)) {
                unique.add(spec);
            }
        }

        Iterator iterator = CollectionUtils.take(unique, 3).iterator();
        while (iterator.hasNext()) {
            ImageSpec spec = (ImageSpec) iterator.next();
            enqueueLoad(spec, new SharedLambda(15));
        }
    }

    public static void prefetchSliders(Context context) {
        List<ManifestAsset> sliders = new ArrayList<>();
        for (Object item : (Iterable) catalog.byKey.values()) {
            if (((ManifestAsset) item).kind.equals("slider")) {
                sliders.add((ManifestAsset) item);
            }
        }

        List<ManifestAsset> targetList = new ArrayList<>();
        for (ManifestAsset entry : sliders) {
            // Slides for the after_mosques_slider placement are preferred; main_slider is used
            // only when there are none.
            if (entry.role.equals("after_mosques_slider")) {
                targetList.add(entry);
            }
        }
        if (targetList.isEmpty()) {
            targetList = new ArrayList<>();
            for (ManifestAsset entry : sliders) {
                if (entry.role.equals("main_slider")) {
                    targetList.add(entry);
                }
            }
        }

        HashSet seen = new HashSet<>();
        List<ManifestAsset> unique = new ArrayList<>();
        for (ManifestAsset entry : targetList) {
            if (seen.add(entry.url)) {
                unique.add(entry);
            }
        }

        Iterable batch = CollectionUtils.take(unique, 3);
        float density = context.getResources().getDisplayMetrics().density;
        for (ManifestAsset entry : (Iterable<ManifestAsset>) batch) {
            // 312x130 density-independent units converted to pixels: at density 3 that is 936x390.
            ImageSpec spec = new ImageSpec((int) (312.0F * density), (int) (130.0F * density), entry.url);
            enqueueLoad(spec, new SharedLambda(15));
        }
    }

    public static byte[] readBody(HttpURLConnection connection, int maxBytes) throws IOException {
        String lengthValue = connection.getHeaderField("Content-Length");
        if (lengthValue != null) {
            Long contentLength = StringOps.toLongOrNull(lengthValue);
            // Enforces the limit from the header before reading any of the body.
            if (contentLength != null && contentLength.longValue() > maxBytes) {
                Requirements.fail("Failed requirement.");
                return null;
            }
        }

        try (BufferedInputStream stream = new BufferedInputStream(connection.getInputStream())) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];

            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }

                // The check comes before the write, so the buffer never holds more than maxBytes;
                // a body one byte over the limit throws.
                boolean willExceedLimit = (outputStream.size() + read > maxBytes);
                if (willExceedLimit) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                outputStream.write(buffer, 0, read);
            }

            return outputStream.toByteArray();
        }
    }

    public static void storeMemory(FetchResult fetched) {
        String url = fetched.url;
        // Once 20,000 URLs are tracked, both maps are emptied together, which keeps hashes and
        // validations consistent at the cost of revalidating everything.
        if (hashByUrl.size() >= 20000) {
            hashByUrl.clear();
            validatedUrls.clear();
        }
        String hash = fetched.hash;
        hashByUrl.put(url, hash);
        // Same "url|hash" shape as cacheKey, so the stored copy is found again whenever the index
        // agrees with this hash.
        String key = TextJoin.concat(url, "|", hash);
        encodedCache.put(key, new CachedEntry(fetched.bytes, hash, fetched.etag, fetched.lastModified));
    }

    public final synchronized void init(Context context) {
        // Synchronized together with the flag, so concurrent or repeated calls start the
        // background index load only once.
        if (initialized) return;
        appContext = context.getApplicationContext();
        initialized = true;
        removedKeys.addAll(context.getSharedPreferences("public_media_catalog", 0).getStringSet("removed_keys", Collections.emptySet()));
        startTime = SystemClock.elapsedRealtime();
        Context applicationContext = context.getApplicationContext();
        // The current latch is handed to the background task so it counts down the latch that
        // loaders are waiting on now.
        CountDownLatch localLatch = loadLatch;
        ((ExecutorService) executor.getValue()).execute(new TaskRunnable(19, applicationContext, localLatch));
        Context dispatchContext = context.getApplicationContext();
        // Work that needs the main thread is posted to the main handler rather than run on the
        // caller's thread.
        mainHandler().post(new DispatchRunnable(8, dispatchContext));
    }

    /** Reloads the image index, at most once every two seconds and only after the previous load finished. */
    public final synchronized void refresh(Context context) {
        if (!initialized) {
            this.init(context);
            return;
        }
        long elapsed = SystemClock.elapsedRealtime();
        // Runs only after the previous load has counted its latch down and 2000 ms have passed:
        // last at 10,000 and now at 11,500 skips the reload.
        if (loadLatch.getCount() <= 0L && elapsed - startTime >= 2000L) {
            startTime = elapsed;
            // The new latch is installed before the task starts, so loads that begin after this
            // point wait for the new index.
            loadLatch = new CountDownLatch(1);
            Context applicationContext = context.getApplicationContext();
            CountDownLatch localLatch = loadLatch;
            ((ExecutorService) executor.getValue()).execute(new TaskRunnable(19, applicationContext, localLatch));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- the names the screens load images by ----

    public static void load(ImageView view, String url, int placeholder) {
        displayUrl(view, url, placeholder);
    }

    public static void loadInto(ImageView view, String url, int placeholder) {
        displayUrl(view, url, placeholder);
    }

    public static void loadInto(ImageView view, List<String> urls, int placeholder, int flags) {
        displayList(view, urls, placeholder, flags);
    }
}
