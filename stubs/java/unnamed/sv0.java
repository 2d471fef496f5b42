/*
 * Stand-in for androidx.lifecycle's HasDefaultViewModelProviderFactory (renamed): c() is the
 * owner's default creation extras.
 */
package unnamed;

public interface sv0 {
    CreationExtras c();
}
