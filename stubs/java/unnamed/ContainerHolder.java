/*
 * GEN stand-in for ContainerHolder
 */
package unnamed;

public class ContainerHolder {
    public Object container;
}
