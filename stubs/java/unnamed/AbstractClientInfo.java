/*
 * GEN stand-in for AbstractClientInfo
 */
package unnamed;

public class AbstractClientInfo {

}
