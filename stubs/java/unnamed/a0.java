/*
 * GEN stand-in for a0
 */
package unnamed;

public interface a0 {

}
