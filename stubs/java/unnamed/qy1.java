/*
 * GEN stand-in for qy1
 */
package unnamed;

public class qy1 {

}
