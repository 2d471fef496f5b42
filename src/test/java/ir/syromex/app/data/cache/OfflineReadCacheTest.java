/*
 * The offline read cache (Room over SQLite): a written result reads back with its offline marker, a
 * stale one only when stale reads are allowed, one past the allowed age is dropped, and the table keeps
 * the newest 64 rows.
 */
package ir.syromex.app.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OkResult;

@RunWith(RobolectricTestRunner.class)
public class OfflineReadCacheTest {
    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;

    @Test
    public void keepsResultsForOfflineReads() throws Throwable {
        // The cache's Room database allows no main-thread queries (the app reads it from its request
        // executor), so the checks run on a worker thread.
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> { checks(); return null; }).get();
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause();
        } finally {
            worker.shutdown();
        }
    }

    private void checks() throws Exception {
        OfflineReadCache cache = OfflineReadCache.Companion.get(RuntimeEnvironment.getApplication());
        cache.write("/v1/home", new OkResult(new JSONObject().put("a", 1), new JSONObject().put("page", 1), 200), 60_000L);
        OkResult home = cache.read("/v1/home", false, WEEK);
        assertEquals(1, ((JSONObject) home.data).getInt("a"));
        assertEquals(1, home.meta.getInt("page"));
        assertTrue(home.meta.getBoolean("offline_cache"));

        cache.write("/v1/ads", new OkResult(new JSONArray().put(5), null, 200), 1L);
        Thread.sleep(5);
        assertNull(cache.read("/v1/ads", false, WEEK));
        assertEquals(5, ((JSONArray) cache.read("/v1/ads", true, WEEK).data).getInt(0));
        assertNull(cache.read("/v1/ads", true, 1L));
        assertNull(cache.read("/v1/ads", true, WEEK));

        Thread.sleep(5);
        for (int i = 0; i < 64; i++) cache.write("/v1/deceased/" + i, new OkResult("x" + i, null, 200), 60_000L);
        assertNull(cache.read("/v1/home", true, WEEK));
        assertNotNull(cache.read("/v1/deceased/0", true, WEEK));
        assertEquals("x63", cache.read("/v1/deceased/63", false, WEEK).data);
    }
}
