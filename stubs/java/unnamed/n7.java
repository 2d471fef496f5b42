/*
 * GEN stand-in for n7
 */
package unnamed;

public class n7 {

}
