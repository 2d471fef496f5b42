/*
 * Stand-in for Firebase components' Provider: hands out a value on get(). Some implementers
 * name the call provide(); each name reaches the one the implementer wrote.
 */
package unnamed;

public interface ValueProvider {
    default Object get() {
        return provide();
    }

    default Object provide() {
        return get();
    }
}
