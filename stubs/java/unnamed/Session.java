/*
 * GEN stand-in for Session
 */
package unnamed;

public class Session {

}
