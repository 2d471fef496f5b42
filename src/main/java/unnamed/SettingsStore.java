/*
 * Wraps a file-backed data store that is created at most once per delegate. The constructor builds
 * the delegate with a corruption handler, migrations and a scope, then uses double-checked locking
 * on the delegate's lock to build the store from the application context. edit and updateData run
 * their coroutine blocks through runBlocking, so each call blocks the calling thread until the
 * store has finished.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SettingsStore {
   public static final ConfigEntry[] properties;
   public final String name;
   public final ThreadLocal threadLocal;
   public final StateSource store;

   static {
      // A reflective reference to the dataStore property, including its JVM getter signature; it
      // is the only entry in properties.
      PropertyRef dataStoreProperty = new PropertyRef(ReceiverMarker.NONE, SettingsStore.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
      properties = new ConfigEntry[]{dataStoreProperty};
   }

   public SettingsStore(Context context, String storeName) {
      this.name = storeName;
      this.threadLocal = new ThreadLocal<>();
      // Both callbacks keep a reference to this store; kind 0 is passed as the corruption handler
      // and kind 1 serves as the migrations producer.
      StoreCallback corruptionCallback = new StoreCallback(this, 0);
      SettingDefinition def = new SettingDefinition(5, corruptionCallback);
      Callback migrations = new StoreCallback(this, 1);
      TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
      EmptyContext baseContext = EmptyContext.INSTANCE;
      SupervisorHandle supervisor = JobFactory.newSupervisor();
      TaskScope scope = AdPreviewHelper.createScope(AppUiHelpers.foldOrDefault(baseContext, supervisor));
      DataStoreDelegate delegate = new DataStoreDelegate(storeName, def, migrations, scope);
      PayloadAdapter instance = delegate.instance;
      // Creates the shared instance once, guarded by the delegate's lock.
      if (instance == null) {
         synchronized (delegate.lock) {
            if (delegate.instance == null) {
               // The application context is used for migrations and file lookup, so the store
               // holds no reference to the context passed in, which may be an Activity.
               Context applicationContext = context.getApplicationContext();
               List list = (List) migrations.invoke(applicationContext);
               IndexedProvider fileProvider = new IndexedProvider(8, applicationContext, delegate);
               FileStorage storage = new FileStorage(new FileProducer(7, fileProvider));
               // The migration list runs as the store's single initializer, before it serves data.
               List initializers = AppUtils2.listOf(new CoroutineBlock(list, null, 12));
               StoreImpl impl = new StoreImpl(storage, initializers, def, scope);
               PayloadAdapter adapter = new PayloadAdapter(7, impl);
               delegate.instance = new PayloadAdapter(7, adapter);
            }
            instance = delegate.instance;
         }
      }
      this.store = instance;
   }

   public final void edit(Callback action) {
      CoroutineBlock block = new CoroutineBlock(this, action, null, 15);
      // Blocks until the edit block completes; the resulting snapshot is not returned to the
      // caller.
      SettingsSnapshot snapshot = (SettingsSnapshot) AppHelpers2.runBlocking(DefaultContext.INSTANCE, block);
   }

   public final Object updateData(RatingStore store, Long timestamp) {
      CoroutineCall call = new CoroutineCall(this, store, timestamp, null, 9);
      // Blocks the calling thread and returns the block's result.
      return AppHelpers2.runBlocking(DefaultContext.INSTANCE, call);
   }

   /** The app's session store (signed-in state and stored values). */
   public static SecureSessionStore get() {
      return CeremonyHelper.getSessionStore();
   }
}
