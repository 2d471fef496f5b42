/*
 * Plain stand-in: replaces datatransport TransportBackend (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EventBackend extends CctBackend {

}
