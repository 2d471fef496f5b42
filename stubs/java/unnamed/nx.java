/*
 * GEN stand-in for nx
 */
package unnamed;

public interface nx {

}
