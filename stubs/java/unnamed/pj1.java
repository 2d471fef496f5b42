/*
 * GEN stand-in for pj1
 */
package unnamed;

public interface pj1 {

}
