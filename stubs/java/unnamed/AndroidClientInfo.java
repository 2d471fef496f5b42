/*
 * GEN stand-in for AndroidClientInfo
 */
package unnamed;

public class AndroidClientInfo {

}
