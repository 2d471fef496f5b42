/*
 * Plain stand-in: replaces Play services telemetry client options (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientOptions {

}
