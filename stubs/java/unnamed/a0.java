/*
 * GEN stand-in for a0
 */
package unnamed;

public class a0 {

}
