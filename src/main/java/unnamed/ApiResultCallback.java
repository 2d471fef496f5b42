/*
 * Listener that, when a Google Play services API call finishes, builds a ClientEvent describing
 * the outcome and posts it to the client manager's handler as message 18. It reports only when the
 * manager is enabled, the global EventConfig is absent or enabled, a client entry exists for the
 * key, and that client is a com.google.android.gms.common.internal.a. findRetryConfig can suppress
 * the event for this method id and supplies the quality value when the client has its own config.
 * Timing fields are filled in only when recordTiming holds; otherwise they carry zeros and -1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiResultCallback implements ResultListener2 {
    public final ClientManager clientManager;
    public final int clientId;
    public final ClientKey apiKey;
    public final long timeoutMillis;
    public final long startTime;

    public ApiResultCallback(ClientManager clientManager, int clientId, ClientKey apiKey, long timeoutMillis, long startTime) {
        this.clientManager = clientManager;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.timeoutMillis = timeoutMillis;
        this.startTime = startTime;
    }

    /**
     * Returns the client's config only when it is enabled, the method id passes the include or
     * exclude list, and the entry's retryCount is still below the config's count; otherwise it
     * returns null. For example, ids {5, 7} with methodId 6 gives null, and null ids with extraIds
     * {6} also gives null.
     */
    public static ParcelableState findRetryConfig(SignOutHandler entry,
            com.google.android.gms.common.internal.a gmsClient, int methodId) {
        ParcelableState parcelableState;
        ClientConnectionInfo connectionInfo = gmsClient.v;
        if (connectionInfo == null) {
            parcelableState = null;
        } else {
            parcelableState = connectionInfo.config;
        }
        if (parcelableState == null || !parcelableState.enabled) {
            return null;
        }
        int[] ids = parcelableState.ids;
        if (ids != null) {
            // When ids are given, the method must be one of them.
            boolean listed = false;
            for (int index = 0; index < ids.length; index++) {
                if (ids[index] == methodId) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                return null;
            }
        } else {
            // Otherwise the extra ids exclude methods.
            int[] extraIds = parcelableState.extraIds;
            if (extraIds != null) {
                for (int index = 0; index < extraIds.length; index++) {
                    if (extraIds[index] == methodId) {
                        return null;
                    }
                }
            }
        }
        // With count 3, entries whose retryCount is 0, 1 or 2 pass, and 3 or more are refused.
        if (entry.retryCount < parcelableState.count) {
            return parcelableState;
        }
        return null;
    }

    @Override
    public final void onTaskComplete(BundleHolder arg) {
        ClientEvent validlEvent;
        long currentTimeMillis;
        int elapsedRealtime;
        EventConfig viewConfig;
        if (this.clientManager.isEnabled()) {
            ContentInfo2 contentInfo2 = ContentInfo2.getInstance();
            viewConfig = (EventConfig) contentInfo2.viewConfig;
            // A missing global config does not block reporting. In that case the defaults below
            // apply: quality 100, timeout 5000 and delay 0.
            if (viewConfig == null || viewConfig.enabled) {
                ClientKey apiKey = this.apiKey;
                Map map = this.clientManager.clients;
                SignOutHandler entry = (SignOutHandler) map.get(apiKey);
                if (entry != null) {
                    Object client = entry.client;
                    if (client instanceof com.google.android.gms.common.internal.a) {
                        com.google.android.gms.common.internal.a gmsClient =
                                (com.google.android.gms.common.internal.a) client;
                        long timeout = this.timeoutMillis;
                        // Timing is considered only for calls that were given a positive
                        // timeoutMillis, and a global config can still turn it off through its
                        // rapid flag.
                        boolean recordTiming = timeout > 0;
                        int serviceId = gmsClient.p;
                        int quality = 100;
                        int statusCode;
                        int errorCode = 0;
                        int delay = 0;
                        int timeoutMs = 5000;
                        if (viewConfig != null) {
                            EventConfig rootTelemetryConfig = viewConfig;
                            recordTiming &= rootTelemetryConfig.rapid;
                            timeoutMs = rootTelemetryConfig.timeoutMs;
                            quality = rootTelemetryConfig.quality;
                            delay = rootTelemetryConfig.delay;
                            // When the client has its own config and m() is false, the per-method
                            // config replaces the visibility and quality taken from the global
                            // config. A null result from findRetryConfig drops the event entirely.
                            if (gmsClient.v != null && !gmsClient.m()) {
                                ParcelableState parcelableState = findRetryConfig(entry, gmsClient, this.clientId);
                                if (parcelableState == null) {
                                    return;
                                }
                                recordTiming = parcelableState.visible && timeout > 0;
                                quality = parcelableState.count;
                            }
                        }
                        // Status encoding: success gives 0; cancellation gives 100 with error -1;
                        // a StatusException supplies its status code and message code (or -1
                        // without a message); any other failure gives 101 with -1.
                        if (arg.hasResult()) {
                            statusCode = 0;
                        } else if (((TaskImpl) arg).cancelled) {
                            errorCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = arg.getException();
                            if (exception instanceof StatusException) {
                                Status status = ((StatusException) exception).status;
                                statusCode = status.d;
                                StatusMessage statusMessage = status.g;
                                if (statusMessage != null) {
                                    errorCode = statusMessage.code;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }
                        if (recordTiming) {
                            currentTimeMillis = System.currentTimeMillis();
                            // Elapsed time is startTime subtracted from the elapsedRealtime clock,
                            // truncated to int. For example, a start of 1000 and a current reading
                            // of 1250 give 250. With timing off, the value is -1.
                            elapsedRealtime = (int) (SystemClock.elapsedRealtime() - this.startTime);
                        } else {
                            timeout = 0;
                            currentTimeMillis = 0;
                            elapsedRealtime = -1;
                        }
                        int requestClientId = this.clientId;
                        validlEvent = new ClientEvent(requestClientId, statusCode, errorCode, timeout, currentTimeMillis, null, null, serviceId, elapsedRealtime);
                        ResultEnvelope resultEnvelope = new ResultEnvelope(validlEvent, delay, timeoutMs, quality);
                        Handler handler = this.clientManager.handler;
                        // The envelope is handed to the handler's thread as message 18 instead of
                        // being processed on the current thread.
                        Message messageObtainMessage = handler.obtainMessage(18, resultEnvelope);
                        handler.sendMessage(messageObtainMessage);
                    }
                }
            }
        }
    }
}
