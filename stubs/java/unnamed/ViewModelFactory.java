/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.Factory: creates a view model of a
 * class, with or without creation extras. Implementers write create2 (no extras) or
 * createWithExtras; create(Class, extras) reaches the latter.
 */
package unnamed;

public interface ViewModelFactory {
    default BaseFragment create2(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default BaseFragment createWithExtras(Class modelClass, CopiedLinkedMap extras) {
        return create2(modelClass);
    }

    default BaseFragment create(Class modelClass, CopiedLinkedMap extras) {
        return createWithExtras(modelClass, extras);
    }
}
