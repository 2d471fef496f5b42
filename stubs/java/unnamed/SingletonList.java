/*
 * Stand-in for a renamed Jetpack Compose class (small persistent vector (kotlinx immutable collections in runtime)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SingletonList extends PersistentList {
    public SingletonList(Object p0) {
    }
}
