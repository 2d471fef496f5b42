/*
 * Stand-in for ComponentActivity's ViewModelStoreOwner side: the activity's view model store
 * (kept across a configuration change through the non-configuration instance, cleared when the
 * activity finishes), its default factory (an AndroidViewModel factory for its Application) and
 * its default creation extras (the Application). cacheKey and edgeEffects are fields that the
 * shipped build's overscroll code keeps under this type name.
 */
package unnamed;

public class ViewModelHost extends HostContext {
    public CacheKey2 cacheKey;
    public EdgeEffects edgeEffects;
    private OwnerStore viewModelStore;
    private ViewModelFactory defaultFactory;

    public OwnerStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof OwnerStore ? (OwnerStore) retained : new OwnerStore();
        }
        return viewModelStore;
    }

    public ViewModelFactory getViewModelFactory() {
        if (defaultFactory == null) {
            defaultFactory = new ApplicationViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    public CreationExtras getCreationExtras() {
        LinkedMapBase extras = new LinkedMapBase();
        if (getApplication() != null) {
            extras.set(ApplicationViewModelFactory.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
