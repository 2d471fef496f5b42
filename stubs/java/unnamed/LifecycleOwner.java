/*
 * Stand-in for androidx.lifecycle's LifecycleOwner under the name that some callers use (see
 * d61).
 */
package unnamed;

public interface LifecycleOwner extends d61 {
}
