/*
 * Plain stand-in: replaces Play services GoogleApi ApiKey (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientKey {

}
