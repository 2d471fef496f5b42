/*
 * Replaces the renamed androidx.collection LruCache: keeps up to maxSize (by sizeOf) entries and
 * drops the least recently used first. lookup (create) may compute a missing value;
 * closeResource (entryRemoved) is told whenever an entry is evicted, removed or replaced.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps androidx.collection LruCache's bookkeeping and order of calls, but closeResource gets no
 * evicted flag, while entryRemoved is told true only for trimToSize evictions.
 */
public class LruCache {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
    private int maxSize;
    private int size;
    public int hitCount;
    public int missCount;
    public int putCount;
    public int evictionCount;

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** Computes a value for a missing key; null means none. */
    public Object lookup(Object key) {
        return null;
    }

    /** Called when an entry leaves the cache (evicted or removed) or its value is replaced. */
    public void closeResource(Object key, Object oldValue, Object newValue) {
    }

    public int sizeOf(Object key, Object value) {
        return 1;
    }

    private int safeSizeOf(Object key, Object value) {
        int result = sizeOf(key, value);
        if (result < 0) {
            throw new IllegalStateException("Negative size: " + key + '=' + value);
        }
        return result;
    }

    public final Object get(Object key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            Object value = map.get(key);
            if (value != null) {
                hitCount++;
                return value;
            }
            missCount++;
        }
        Object created = lookup(key);
        if (created == null) {
            return null;
        }
        // No create count is kept here, unlike androidx.collection, which counts each non-null
        // created value.
        Object previous;
        synchronized (this) {
            previous = map.put(key, created);
            if (previous != null) {
                map.put(key, previous);
            } else {
                size += safeSizeOf(key, created);
            }
        }
        if (previous != null) {
            closeResource(key, created, previous);
            return previous;
        }
        trimToSize(maxSize);
        return created;
    }

    public final Object put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        Object previous;
        synchronized (this) {
            putCount++;
            size += safeSizeOf(key, value);
            previous = map.put(key, value);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
        }
        if (previous != null) {
            closeResource(key, previous, value);
        }
        trimToSize(maxSize);
        return previous;
    }

    public void trimToSize(int limit) {
        while (true) {
            Object key;
            Object value;
            synchronized (this) {
                // A negative size, or an empty map with nonzero size, just ends the trim here,
                // while androidx.collection throws IllegalStateException for inconsistent sizeOf
                // results.
                if (size <= limit || map.isEmpty()) {
                    return;
                }
                Map.Entry<Object, Object> eldest = map.entrySet().iterator().next();
                key = eldest.getKey();
                value = eldest.getValue();
                map.remove(key);
                size -= safeSizeOf(key, value);
                evictionCount++;
            }
            closeResource(key, value, null);
        }
    }

    public final Object remove(Object key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        Object previous;
        synchronized (this) {
            previous = map.remove(key);
            if (previous != null) {
                size -= safeSizeOf(key, previous);
            }
        }
        if (previous != null) {
            closeResource(key, previous, null);
        }
        return previous;
    }

    public final Object evict(Object key) {
        return remove(key);
    }

    public final void evictAll() {
        trimToSize(-1);
    }

    public final synchronized int size() {
        return size;
    }

    public final synchronized int maxSize() {
        return maxSize;
    }

    public final synchronized Map<Object, Object> snapshot() {
        return new LinkedHashMap<>(map);
    }

    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return "LruCache[maxSize=" + maxSize + ",hits=" + hitCount + ",misses=" + missCount + ",hitRate=" + hitPercent + "%]";
    }
}
