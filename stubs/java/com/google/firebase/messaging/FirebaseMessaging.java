/*
 * Stand-in for Firebase Cloud Messaging's entry point. No push service can be reached here,
 * so the push token is made on this device (a random one, kept in the app's preferences, handed
 * to the app's messaging service as a new token when made, and replaced when the platform hands a
 * new one to FirebaseMessagingService); topic subscriptions are
 * accepted at once; no transport for telemetry is given (m answers null, so events are dropped).
 * The shipped build's short names are kept: a() reads the token, d/f are the instance-id and
 * auto-init settings, g the executor its tasks run on, f() starts the topic sync.
 */
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.PendingTask;
import unnamed.TaskCompletionSource;
import unnamed.ValueProvider;

public class FirebaseMessaging {
    /** The installation-id setting: whether token reads are turned off in the manifest (never here). */
    public static final class InstanceIdSetting {
        public boolean f() {
            return false;
        }
    }

    /** The auto-init setting. */
    public static final class AutoInit {
        public volatile boolean enabled = true;

        public boolean b() {
            return enabled;
        }
    }

    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    /** The transport factory for delivery telemetry: none, so events are dropped. */
    public static final ValueProvider m = new ValueProvider() {
        @Override
        public Object get() {
            return null;
        }
    };

    public final InstanceIdSetting d = new InstanceIdSetting();
    public final AutoInit f = new AutoInit();
    public final ExecutorService g = Executors.newSingleThreadExecutor(r -> new Thread(r, "Firebase-Messaging-Task"));
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The push token, made once and kept; blocking callers run it on g. */
    public synchronized String a() {
        if (token != null) {
            return token;
        }
        Context context = appContext();
        SharedPreferences prefs = context != null ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE) : null;
        String stored = prefs != null ? prefs.getString(KEY_TOKEN, null) : null;
        boolean fresh = stored == null;
        if (fresh) {
            stored = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, stored).apply();
            }
        }
        token = stored;
        if (fresh && context != null) {
            announceNewToken(context, stored);
        }
        return token;
    }

    /**
     * As Firebase does for a token it has just made, hands it to the app's messaging service (the
     * service that handles com.google.firebase.MESSAGING_EVENT) as a NEW_TOKEN intent.
     */
    private static void announceNewToken(Context context, String newToken) {
        Intent query = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) {
            return;
        }
        ServiceInfo info = services.get(0).serviceInfo;
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .setComponent(new ComponentName(info.packageName, info.name))
                .putExtra("token", newToken);
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            // A background app may not start services; the token is still read through a().
        }
    }

    /** Records a token the platform handed to the messaging service. */
    public synchronized void setToken(String newToken) {
        token = newToken;
        Context context = appContext();
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, newToken).apply();
        }
    }

    /** The token as a task. */
    public TaskCompletionSource getToken() {
        PendingTask task = new PendingTask();
        g.execute(() -> {
            try {
                task.setResult(a());
            } catch (RuntimeException e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** Starts the topic sync: queued topic operations complete at once here. */
    public void f() {
    }

    public Executor executor() {
        return g;
    }
}
