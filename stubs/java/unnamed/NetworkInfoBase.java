/*
 * GEN stand-in for NetworkInfoBase
 */
package unnamed;

public class NetworkInfoBase {

}
