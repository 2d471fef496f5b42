/*
 * GEN stand-in for ReleaseHolder
 */
package unnamed;

public class ReleaseHolder {

}
