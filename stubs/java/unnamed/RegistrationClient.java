/*
 * Plain stand-in: replaces Firebase messaging/installations registration client (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class RegistrationClient {

}
