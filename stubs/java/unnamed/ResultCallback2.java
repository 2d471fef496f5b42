/*
 * Stand-in for androidx.core's Consumer: accepts a value. Implementers name the call accept
 * or invoke; each name reaches the one the implementer wrote.
 */
package unnamed;

public interface ResultCallback2 {
    default void accept(Object value) {
        invoke(value);
    }

    default Object invoke(Object value) {
        accept(value);
        return null;
    }
}
