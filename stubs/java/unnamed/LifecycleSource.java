/*
 * GEN stand-in for LifecycleSource
 */
package unnamed;

public class LifecycleSource {

}
