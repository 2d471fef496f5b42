/*
 * Callable over a shared SyncManager whose mode chooses the work. Mode 0 drains all stored
 * heartbeats into one compressed string; any other value records one heartbeat for the current
 * time and agent and returns null. Both paths lock on the SyncManager, so a drain cannot
 * interleave with a record.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatSerializer implements Callable {
    public final int mode;
    public final SyncManager heartbeatStore;

    public HeartbeatSerializer(SyncManager heartbeatStore, int mode) {
        this.mode = mode;
        this.heartbeatStore = heartbeatStore;
    }

    /**
     * Storage is cleared right after reading and before serialization, so an exception later drops
     * the entries already read.
     */
    private String serializeHeartbeats() throws IOException, JSONException {
        synchronized (heartbeatStore) {
            final HeartbeatStorage storage = (HeartbeatStorage) heartbeatStore.lazyStore.get();
            final ArrayList allHeartbeats = storage.readAll();
            storage.clearAll();
            final JSONArray heartbeatsArray = new JSONArray();
            for (int i = 0; i < allHeartbeats.size(); i++) {
                final HeartbeatEntry heartbeats = (HeartbeatEntry) allHeartbeats.get(i);

                final JSONObject singleHeartbeatResult = new JSONObject();
                singleHeartbeatResult.put("agent", heartbeats.agent);
                singleHeartbeatResult.put("dates", new JSONArray(heartbeats.dates));

                heartbeatsArray.put(singleHeartbeatResult);
            }
            final JSONObject responseBody = new JSONObject();
            responseBody.put("heartbeats", heartbeatsArray);

            // The result is an object with a heartbeats array of agent and dates pairs, plus the
            // version string "2".
            responseBody.put("version", "2");

            final String rawBody = responseBody.toString();
            final ByteArrayOutputStream bs = new ByteArrayOutputStream();
            // The JSON bytes are gzipped, then Base64 encoded with flags 11 (URL_SAFE, NO_WRAP,
            // NO_PADDING). Closing gz first writes the gzip trailer, and closing the Base64 stream
            // flushes its last characters, so bs is complete only after both blocks end.
            try (Base64OutputStream stream = new Base64OutputStream(bs, 11)) {
                try (GZIPOutputStream gz = new GZIPOutputStream(stream)) {
                    gz.write(rawBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            return bs.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode) {
            case 0:
                return serializeHeartbeats();
            default:
                synchronized (heartbeatStore) {
                    ((HeartbeatStorage) heartbeatStore.lazyStore.get()).record(
                            System.currentTimeMillis(),
                            ((AgentSource) heartbeatStore.agentSource.get()).getAgent());
                    return null;
                }
        }
    }

}
