/*
 * GEN stand-in for BindOwner
 */
package unnamed;

public class BindOwner {

}
