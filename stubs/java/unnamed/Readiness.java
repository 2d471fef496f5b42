/*
 * Replaces a renamed library interface that PayloadAdapter implements: whether the object is ready
 * for use (isReady), and prepare, run once before use.
 */
package unnamed;

public interface Readiness {
    boolean isReady();

    default void prepare() {
    }
}
