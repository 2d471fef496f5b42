/*
 * GEN stand-in for am2
 */
package unnamed;

public class am2 {

}
