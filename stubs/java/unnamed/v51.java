/*
 * GEN stand-in for v51
 */
package unnamed;

public class v51 {

}
