/*
 * Replaces a renamed kotlinx.coroutines.CoroutineScope type (the scope's context carries its job).
 */
package unnamed;

public interface b60 extends CoroutineScope {
    /** The scope's context under its short name. */
    default s50 p() {
        return getCoroutineContext();
    }
}
