/*
 * GEN stand-in for ViewModelHost
 */
package unnamed;

public class ViewModelHost {
    public CacheKey2 cacheKey;
    public EdgeEffects edgeEffects;

    public Object getCreationExtras() {
        return null;
    }

    public Object getViewModelFactory() {
        return null;
    }

    public Object getViewModelStore() {
        return null;
    }
}
