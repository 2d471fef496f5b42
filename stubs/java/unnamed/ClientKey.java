/*
 * GEN stand-in for ClientKey
 */
package unnamed;

public class ClientKey {

}
