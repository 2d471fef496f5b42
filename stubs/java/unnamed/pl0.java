/*
 * GEN stand-in for pl0
 */
package unnamed;

public class pl0 {

}
