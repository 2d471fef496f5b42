/*
 * Runs one of seven small suspendable bodies, chosen by kind, as a two-argument coroutine block. g
 * builds a fresh instance through o, which copies captured and stores the incoming receiver in
 * argument, and then runs q on that copy with kotlin.Unit.INSTANCE. q does the work: it reads hero feature flags,
 * loads hero-slide metadata, checks a lifecycle state, runs a block in its own coroutine, checks
 * key names or validates an attachment. Failures inside q are rethrown unchecked, except in kinds
 * 1 and 2, which turn any Throwable into a fallback value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.AtomicFile;

import ir.syromex.app.TicketComposeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeScreenLoader extends ud2 implements ss0 {
    /**
     * Selects the body in g, o and q; values 0 to 5 come from the three-argument constructor, and
     * 6 only from the activity/Uri constructor.
     */
    public final int kind;
    /**
     * Receiver handed to g, stored by o on the copy before q runs; for kind 6 it holds the
     * TicketComposeActivity instead and the receiver is dropped.
     */
    public Object argument;
    /**
     * Set at construction and carried unchanged into every copy made by o.
     */
    public final Object captured;

    /**
     * Builds the kind 6 instance, whose q checks the Uri as an attachment of the activity.
     */
    public HomeScreenLoader(TicketComposeActivity ticketComposeActivity, Uri uri, e50 continuation) {
        super(2, continuation);
        this.kind = 6;
        this.argument = ticketComposeActivity;
        this.captured = uri;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each branch casts the receiver to the type its kind expects, so a receiver of another
        // type fails with ClassCastException before q runs.
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((HomeScreenLoader) o((e50) obj2, (Result) obj)).q(unit);
            case 1:
                b60 coroutineScope = (b60) obj;
                HomeScreenLoader homeScreenLoader = (HomeScreenLoader) o((e50) obj2, coroutineScope);
                // Kinds 1 and 3 drop q's value and return kotlin.Unit.INSTANCE.
                homeScreenLoader.q(unit);
                return unit;
            case 2:
                return ((HomeScreenLoader) o((e50) obj2, (b60) obj)).q(unit);
            case 3:
                b60 coroutineScope2 = (b60) obj;
                HomeScreenLoader homeScreenLoader2 = (HomeScreenLoader) o((e50) obj2, coroutineScope2);
                homeScreenLoader2.q(unit);
                return unit;
            case 4:
                return ((HomeScreenLoader) o((e50) obj2, (b60) obj)).q(unit);
            case 5:
                return ((HomeScreenLoader) o((e50) obj2, (MutablePreferences) obj)).q(unit);
            default:
                return ((HomeScreenLoader) o((e50) obj2, (b60) obj)).q(unit);
        }
    }

    /**
     * Makes a fresh copy for each run, so one instance can be invoked repeatedly without runs
     * sharing argument; the receiver goes into argument only for kinds 0 to 5.
     */
    @Override
    public final e50 o(e50 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                HomeScreenLoader homeScreenLoader = new HomeScreenLoader((Result) this.captured, continuation, 0);
                homeScreenLoader.argument = obj;
                return homeScreenLoader;
            case 1:
                HomeScreenLoader homeScreenLoader2 = new HomeScreenLoader((HeroSettings) this.captured, continuation, 1);
                homeScreenLoader2.argument = obj;
                return homeScreenLoader2;
            case 2:
                HomeScreenLoader homeScreenLoader3 = new HomeScreenLoader((Context) this.captured, continuation, 2);
                homeScreenLoader3.argument = obj;
                return homeScreenLoader3;
            case 3:
                HomeScreenLoader homeScreenLoader4 = new HomeScreenLoader((x51) this.captured, continuation, 3);
                homeScreenLoader4.argument = obj;
                return homeScreenLoader4;
            case 4:
                HomeScreenLoader homeScreenLoader5 = new HomeScreenLoader((ss0) this.captured, continuation, 4);
                homeScreenLoader5.argument = obj;
                return homeScreenLoader5;
            case 5:
                HomeScreenLoader homeScreenLoader6 = new HomeScreenLoader((Set) this.captured, continuation, 5);
                homeScreenLoader6.argument = obj;
                return homeScreenLoader6;
            default:
                // Kind 6 reuses the activity from argument and ignores obj.
                return new HomeScreenLoader((TicketComposeActivity) this.argument, (Uri) this.captured, continuation);
        }
    }

    /**
     * Each branch first passes obj to n11.S, then reads argument and captured as its kind needs.
     */
    @Override
    public final Object q(Object obj) {
        try {
            Object obj2 = null;
            boolean result = true;
            switch (this.kind) {
                case 0: {
                    n11.S(obj);
                    Result other = (Result) this.argument;
                    // True only when the receiver is an o80 whose version is at most captured's; for
                    // example, versions 3 and 5 give true, while 6 and 5 give false.
                    return Boolean.valueOf(other instanceof o80 && other.version <= ((Result) this.captured).version);
                }
                case 1: {
                    b60 coroutineScope = (b60) this.argument;
                    n11.S(obj);
                    HeroSettings heroSettings = (HeroSettings) this.captured;
                    m31 task = heroSettings.task;
                    Object outcome;
                    try {
                        JSONObject jSONObject = (JSONObject) heroSettings.raf.a();
                        // Each flag comes from i21.b of the JSON value and Boolean.TRUE, and a
                        // null JSON object gives false for all three.
                        outcome = new HomeFeatureFlags(jSONObject != null ? i21.b(jSONObject.opt("advertising_enabled"), Boolean.TRUE) : false, jSONObject != null ? i21.b(jSONObject.opt("businesses_enabled"), Boolean.TRUE) : false, jSONObject != null ? i21.b(jSONObject.opt("post_mosques_slider_enabled"), Boolean.TRUE) : false);
                    } catch (Throwable e) {
                        outcome = new xz1(e);
                    }
                    // Any Throwable from reading or parsing becomes an xz1, which is swapped here
                    // for all flags off, so task.W always receives a HomeFeatureFlags.
                    HomeFeatureFlags fallback = new HomeFeatureFlags(false, false, false);
                    task.W(outcome instanceof xz1 ? fallback : outcome);
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    b60 coroutineScope = (b60) this.argument;
                    n11.S(obj);
                    Context context = (Context) this.captured;
                    Object outcome;
                    try {
                        // Reads from the no-backup files directory; a missing file makes readFully
                        // throw, which ends in a null result.
                        AtomicFile file = new AtomicFile(new File(context.getNoBackupFilesDir(), "home-hero-metadata-v1.json"));
                        // Refuse oversized metadata, including a leftover backup file
                        if (file.getBaseFile().length() > 32768L
                                || new File(file.getBaseFile().getPath() + ".bak").length() > 32768L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Checks the bytes actually returned as well, so the 32768-byte cap also
                        // holds for what readFully delivers.
                        byte[] bytes = file.readFully();
                        if (bytes.length > 32768) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        JSONArray slides = new JSONArray(new String(bytes, vv.a));
                        int count = slides.length();
                        // Requires one to three slides; zero, or four and above, throw, and the
                        // catch turns that into a null result.
                        if (1 > count || count >= 4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Iterable items = i21.s(slides);
                        ArrayList kept = new ArrayList<>();
                        for (Object item : items) {
                            String imageKey = HeroSlides.imageKey((JSONObject) item);
                            if (imageKey != null) {
                                ImageCache cache = ImageCache.INSTANCE;
                                // A slide with an image key is kept when the manifest id is empty
                                // or the manifest has an entry for ImageCache.keyFor of that key;
                                // slides without a key are always dropped.
                                if (ImageCache.manifest.id.length() == 0 || ImageCache.manifest.entries.containsKey(ImageCache.keyFor(imageKey))) {
                                    kept.add(item);
                                }
                            }
                        }
                        // When every slide is filtered out the result is null, not an empty
                        // wrapper, which is the same value a failure gives.
                        if (kept.isEmpty()) {
                            outcome = null;
                        } else {
                            outcome = new JSONObject().put("_native_home_hero_slides", new JSONArray(kept));
                        }
                    } catch (Throwable e) {
                        outcome = new xz1(e);
                    }
                    // obj2 is still null here, so any failure, a broken requirement included,
                    // returns null.
                    return !(outcome instanceof xz1) ? outcome : obj2;
                }
                case 3: {
                    n11.S(obj);
                    b60 coroutineScope2 = (b60) this.argument;
                    x51 lifecycleScope = (x51) this.captured;
                    f61 registry = lifecycleScope.d;
                    // Compares the state in registry.d with INITIALIZED; at or past it, registry.a
                    // receives the scope, otherwise the TextNormalizers.k element of the coroutine's context,
                    // if there is one, gets g(null).
                    if (((LifecycleState) registry.d).compareTo(w51.INITIALIZED) >= 0) {
                        registry.a(lifecycleScope);
                    } else {
                        Job job = (Job) coroutineScope2.p().x(TextNormalizers.k);
                        if (job != null) {
                            job.g(null);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    n11.S(obj);
                    s50 context2 = ((b60) this.argument).p();
                    PushManager interceptorKey = PushManager.KEY;
                    q50 element = context2.x(interceptorKey);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    m31 deferred = n11.a();
                    e60 coroutineStart = e60.UNDISPATCHED;
                    k coroutineBlock = new k(deferred, (ss0) this.captured, null, 17);
                    s50 context3 = CoroutineContexts.mergeCoroutineContexts(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                    DefaultDispatcher defaultDispatcher = CoroutineDefaults.DEFAULT_DISPATCHER;
                    // Adds the default dispatcher only when the combined context is not that dispatcher
                    // itself and has no element under the interceptor key, so a context that already carries such an element keeps
                    // it.
                    s50 context4 = context3 != defaultDispatcher && context3.x(interceptorKey) == null ? context3.w(defaultDispatcher) : context3;
                    DeferredCoroutine coroutine = new DeferredCoroutine((CoroutineContext) context4, true);
                    // Starts the block in UNDISPATCHED mode with the deferred, so it begins
                    // running inside this call before any state is read.
                    coroutine.start(coroutineStart.toStart(), coroutine, coroutineBlock);
                    // While the state is still incomplete, the first pass returns the result of runBlocking on
                    // the dispatcher taken from the caller's context; the catch only allows a
                    // retry after an InterruptedException.
                    while (deferred.O() instanceof IncompleteState) {
                        try {
                            // Lets the compiler accept the catch clause below
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            obj2 = AppHelpers2.runBlockingCoroutine(dispatcher, new li(deferred, null, 11));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return obj2;
                    }
                    // When the block already finished during the start, a CompletedWithError state rethrows
                    // its cause, and any other state is the result.
                    Object state = deferred.O();
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof CompletedWithError) {
                            throw ((CompletedWithError) state).cause;
                        }
                        obj2 = state;
                    } else {
                        j5.j("This job has not completed yet");
                    }
                    return obj2;
                }
                case 5: {
                    n11.S(obj);
                    // Gathers the text name of every TextValue key in the receiver's map.
                    Iterable keySet = (Iterable) ((MutablePreferences) this.argument).toMap().keySet();
                    ArrayList names = new ArrayList<>(jy.c0(keySet));
                    for (TextValue key : (Iterable<TextValue>) keySet) {
                        names.add(key.text);
                    }
                    Set needed = (Set) this.captured;
                    // When captured is j82.a the result stays true without any check.
                    if (needed != j82.a) {
                        Iterable iterable = (Iterable) needed;
                        check: {
                            // Returns true as soon as one needed name is missing from names; when
                            // all are present, or captured is an empty collection, the result
                            // becomes false. Example: names a and b with needed a and c gives
                            // true, while needed a alone gives false.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return result;
                            }
                        }
                        result = false;
                    }
                    return result;
                }
                default:
                    n11.S(obj);
                    // Kind 6 passes false as the third argument of validateAttachment.
                    return ScreenHelpers.validateAttachment((TicketComposeActivity) this.argument, (Uri) this.captured, false);
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by o for kinds 0 to 5; argument stays null until o sets it.
     */
    public HomeScreenLoader(Object captured, e50 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; no
     * return value is ever produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
