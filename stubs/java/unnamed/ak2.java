/*
 * GEN stand-in for ak2
 */
package unnamed;

public class ak2 {

}
