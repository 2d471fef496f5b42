/*
 * Binds to an invalidation service for a named session and registers an observer on the
 * ChangeTracker's tables. unboundFlag starts true and startBinding flips it with compareAndSet, so
 * only the first call binds and registers, and later calls do nothing. The connection, service
 * callback and observer are all created in the constructor and refer back to this instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class ServiceConnectionManager {
    
    public int bindAttempts;

    public final String sessionName;
    
    public final Context appContext;
    
    public final ChangeTracker config;
    
    public final CoroutineScope scope;
    
    public final AtomicBoolean unboundFlag;
    
    public final SeekableSource channel;
    
    public final ActionModeCallback observer;
    
    public final InvalidationCallback serviceCallback;
    
    public InvalidationService serviceBinder;
    
    public final MultiInstanceServiceConnection connection;

    public ServiceConnectionManager(Context context, String str, ChangeTracker changeTracker) {
        context.getClass();
        this.sessionName = str;
        this.config = changeTracker;
        this.appContext = context.getApplicationContext();
        this.scope = changeTracker.database.getCoroutineScope();
        this.unboundFlag = new AtomicBoolean(true);
        this.channel = FlowUtils.createSharedFlow(0, OverflowPolicy.SUSPEND);
        this.observer = new ActionModeCallback(21, this, changeTracker.tableNames);
        this.serviceCallback = new InvalidationCallback(this);
        this.connection = new MultiInstanceServiceConnection(this);
    }

    public final void startBinding(Intent intent) {
        intent.getClass();
        if (this.unboundFlag.compareAndSet(true, false)) {
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
            this.appContext.bindService(intent, this.connection, 1);
            ActionModeCallback actionModeCallback = this.observer;
            ChangeTracker tracker = this.config;
            LinkedHashMap observerMap = tracker.observerMap;
            TableObserver tableObserver = tracker.tableObserver;
            // Resolves the observer's table names to a pair of table names and table ids.
            CityItem resolved = tableObserver.resolveTables((String[]) actionModeCallback.target);
            String[] tableNames = (String[]) resolved.first;
            int[] tableIds = (int[]) resolved.second;
            ObserverWrapper wrapper = new ObserverWrapper(actionModeCallback, tableIds, tableNames);
            ReentrantLock lock = tracker.lock;
            lock.lock();
            ObserverWrapper previous;
            try {
                // Under the tracker's lock, an observer that is already registered keeps its
                // existing wrapper, and that wrapper is returned. Otherwise the new wrapper is
                // stored and put returns null.
                previous = observerMap.containsKey(actionModeCallback) ? (ObserverWrapper) MapUtils.getValue(observerMap, actionModeCallback) : (ObserverWrapper) observerMap.put(actionModeCallback, wrapper);
            } finally {
                lock.unlock();
            }
            // Only a newly registered observer starts tracking its tables.
            if (previous == null) {
                tableObserver.tableStates.onAdded(tableIds);
                return;
            }
        }
    }
}
