/*
 * Stand-in for androidx.lifecycle's LifecycleOwner as a binder receives it (see d61).
 */
package unnamed;

public interface BindOwner extends d61 {
}
