/*
 * GEN stand-in for NamedThreadFactory
 */
package unnamed;

public class NamedThreadFactory {

}
