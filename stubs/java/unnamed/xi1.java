/*
 * GEN stand-in for xi1
 */
package unnamed;

public class xi1 {

}
