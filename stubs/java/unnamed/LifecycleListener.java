/*
 * GEN stand-in for LifecycleListener
 */
package unnamed;

public class LifecycleListener {

}
