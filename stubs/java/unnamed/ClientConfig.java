/*
 * GEN stand-in for ClientConfig
 */
package unnamed;

public class ClientConfig {

}
