/*
 * GEN stand-in for hk2
 */
package unnamed;

public class hk2 {

}
