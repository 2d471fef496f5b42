/*
 * Told when a piece of work it observes has completed.
 */
package unnamed;

public interface Observer {
    void onComplete();
}
