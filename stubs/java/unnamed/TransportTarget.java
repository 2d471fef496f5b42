/*
 * GEN stand-in for TransportTarget
 */
package unnamed;

public class TransportTarget {

}
