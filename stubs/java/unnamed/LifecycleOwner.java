/*
 * GEN stand-in for LifecycleOwner
 */
package unnamed;

public class LifecycleOwner {

}
