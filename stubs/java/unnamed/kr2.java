/*
 * Stand-in for androidx.lifecycle's ViewModelStoreOwner (renamed): e() is the owner's view-model
 * store.
 */
package unnamed;

public interface kr2 {
    OwnerStore e();
}
