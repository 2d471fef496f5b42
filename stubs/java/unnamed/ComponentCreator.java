/*
 * GEN stand-in for ComponentCreator
 */
package unnamed;

public interface ComponentCreator {

}
