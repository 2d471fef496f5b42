/*
 * GEN stand-in for StatusProvider
 */
package unnamed;

public interface StatusProvider {

}
