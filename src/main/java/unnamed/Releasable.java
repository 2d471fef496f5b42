/*
 * A class R8 merged from several. Built over an ApiGateway and a scope (a JobGroup), it is the
 * app's scoped API client: every call goes to the gateway, and requests started through it are
 * cancelled when the scope closes. The other constructors (kind plus up to two values) carry
 * library holders: a saved-state registry's restored bundles, a lock with its cache entries, a
 * parser callback, a work processor, and a one-shot release action.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Releasable implements ApiGateway, Runnable {
    public final int kind;
    public Object delegate;
    public Object scope;
    public Object first;
    public Object second;
    public Object processor;
    public Object callback;
    public Object entries;
    public final Object lock = new Object();
    public String tag;
    public boolean released;
    public final Map<String, Bundle> restoredState = new HashMap<>();
    public final Map<String, Object> savedStateProviders = new HashMap<>();

    public Releasable(int kind) {
        this(kind, null, null);
    }

    public Releasable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The app's API client scoped to a JobGroup (or to nothing when the scope is not one). */
    public Releasable(ApiGateway delegate, Object scope) {
        this(-1, delegate, scope);
        this.delegate = delegate;
        this.scope = scope;
    }

    private ApiGateway gateway() {
        return (ApiGateway) this.delegate;
    }

    /** Starts a request inside the scope: closing the JobGroup cancels it and drops its answer. */
    private RequestHandle scoped(final Start start, Callback callback) {
        if (!(this.scope instanceof JobGroup)) {
            return start.begin(callback);
        }
        final JobGroup group = (JobGroup) this.scope;
        // The group's handle for this one request: cancelling it ends this request alone.
        return new RequestHandle(group.subscribe(new Callback() {
            @Override
            public Object invoke(Object wrapped) {
                return start.begin((Callback) wrapped);
            }
        }, callback));
    }

    private interface Start {
        RequestHandle begin(Callback callback);
    }

    @Override
    public RequestHandle get(String path, Map query, boolean authenticated, Callback callback) {
        return scoped(cb -> gateway().get(path, query, authenticated, cb), callback);
    }

    @Override
    public RequestHandle post(String path, JSONObject body, boolean authenticated, IdempotencyKey idempotencyKey, Callback callback) {
        return scoped(cb -> gateway().post(path, body, authenticated, idempotencyKey, cb), callback);
    }

    @Override
    public RequestHandle patch(String path, JSONObject body, Callback callback) {
        return scoped(cb -> gateway().patch(path, body, cb), callback);
    }

    @Override
    public RequestHandle delete(String path, JSONObject body, boolean authenticated, Callback callback) {
        return scoped(cb -> gateway().delete(path, body, authenticated, cb), callback);
    }

    @Override
    public RequestHandle postMultipart(String path, Map fields, List parts, IdempotencyKey idempotencyKey, Callback callback) {
        return scoped(cb -> gateway().postMultipart(path, fields, parts, idempotencyKey, cb), callback);
    }

    /** As a saved-state registry: the provider of the state saved under key (one per key). */
    public void registerSavedStateProvider(String key, Object provider) {
        if (savedStateProviders.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        savedStateProviders.put(key, provider);
    }

    /** Saved-state registry: the bundle restored under key, handed out once. */
    public Bundle consumeRestoredStateForKey(String key) {
        synchronized (lock) {
            return restoredState.remove(key);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Runs the held release action once (a Runnable given as the first value). */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        if (first instanceof Runnable) {
            ((Runnable) first).run();
        }
    }

    @Override
    public void run() {
        release();
    }
}
