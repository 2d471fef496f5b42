/*
 * Plain stand-in: replaces datatransport NetworkConnectionInfo base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NetworkInfoBase {

}
