/*
 * Stand-in for the shipped build's merged class behind this short name. As Firebase
 * messaging's SharedPreferencesQueue (made by b(prefs, executor)): a queue of topic operations
 * kept in the preferences under "topic_operation_queue", comma-separated; h() peeks at the head,
 * j(item) removes an item and saves. The other constructors (a value holder, and datatransport's
 * default scheduler whose parts are kept) only carry their arguments.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class gc0 {
    private static final String KEY = "topic_operation_queue";
    private static final String SEPARATOR = ",";

    public final Object[] parts;
    private final ArrayDeque<String> queue = new ArrayDeque<>();
    private SharedPreferences prefs;
    private Executor executor;

    public gc0(Object value) {
        this.parts = new Object[]{value};
    }

    public gc0(Object a, Object b, Object c, Object d, Object e) {
        this.parts = new Object[]{a, b, c, d, e};
    }

    private gc0(SharedPreferences prefs, Executor executor) {
        this.parts = new Object[0];
        this.prefs = prefs;
        this.executor = executor;
    }

    public static gc0 b(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        gc0 store = new gc0(prefs, executor);
        synchronized (store.queue) {
            String saved = prefs.getString(KEY, "");
            if (!TextUtils.isEmpty(saved)) {
                for (String item : saved.split(SEPARATOR, -1)) {
                    if (!TextUtils.isEmpty(item)) {
                        store.queue.add(item);
                    }
                }
            }
        }
        return store;
    }

    public String h() {
        synchronized (queue) {
            return queue.peek();
        }
    }

    public boolean add(String item) {
        if (TextUtils.isEmpty(item) || item.contains(SEPARATOR)) {
            return false;
        }
        synchronized (queue) {
            boolean added = queue.add(item);
            save();
            return added;
        }
    }

    public void j(Object item) {
        synchronized (queue) {
            if (queue.remove(item)) {
                save();
            }
        }
    }

    private void save() {
        if (prefs == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String item : queue) {
            sb.append(item).append(SEPARATOR);
        }
        String value = sb.toString();
        Runnable write = () -> prefs.edit().putString(KEY, value).commit();
        if (executor != null) {
            executor.execute(write);
        } else {
            write.run();
        }
    }
}
