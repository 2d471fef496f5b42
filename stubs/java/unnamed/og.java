/*
 * GEN stand-in for og
 */
package unnamed;

public class og {

}
