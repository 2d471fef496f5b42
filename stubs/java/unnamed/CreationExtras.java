/*
 * HAND stand-in for androidx.lifecycle's CreationExtras: values handed to a view model factory,
 * by key (ExtrasKey). LinkedMapBase holds them.
 */
package unnamed;

public abstract class CreationExtras {
    public abstract Object get(ExtrasKey key);
}
