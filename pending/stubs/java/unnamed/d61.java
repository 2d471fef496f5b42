/*
 * GEN stand-in for d61
 */
package unnamed;

public interface d61 {

    f61 g();

    ObserverRegistry getLifecycle();
}
