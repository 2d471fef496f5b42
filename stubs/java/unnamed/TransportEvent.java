/*
 * GEN stand-in for TransportEvent
 */
package unnamed;

public class TransportEvent {

}
