/*
 * GEN stand-in for ClientOptions
 */
package unnamed;

public class ClientOptions {

}
