/*
 * Plain stand-in: replaces Play services GmsClient ClientSettings (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientConfig {

}
