/*
 * GEN stand-in for nx2
 */
package unnamed;

public interface nx2 {

}
