/*
 * Stand-in for androidx.lifecycle's CreationExtras: values handed to a view model factory,
 * by key (ExtrasKey). A plain instance is the empty extras; LinkedMapBase holds actual values.
 */
package unnamed;

public class CreationExtras {
    public Object get(ExtrasKey key) {
        return null;
    }
}
