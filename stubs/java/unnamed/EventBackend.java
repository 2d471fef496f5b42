/*
 * GEN stand-in for EventBackend
 */
package unnamed;

public class EventBackend extends CctBackend {

}
