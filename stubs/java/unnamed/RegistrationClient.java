/*
 * GEN stand-in for RegistrationClient
 */
package unnamed;

public class RegistrationClient {

}
