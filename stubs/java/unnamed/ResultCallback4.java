/*
 * Stand-in for androidx.activity's ActivityResultCallback: receives a launch's parsed result.
 * Implementers name the call onEvent or onResult; each name reaches the one the implementer wrote.
 */
package unnamed;

public interface ResultCallback4 {
    default void onEvent(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
        onEvent(result);
    }
}
