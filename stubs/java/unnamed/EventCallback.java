/*
 * GEN stand-in for EventCallback
 */
package unnamed;

public interface EventCallback {

    void accept(Object p0, Object p1);
}
