/*
 * GEN stand-in for ComponentRegistry
 */
package unnamed;

public class ComponentRegistry {

}
