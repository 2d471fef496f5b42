/*
 * GEN stand-in for fl0
 */
package unnamed;

public class fl0 {

}
