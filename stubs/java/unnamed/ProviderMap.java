/*
 * GEN stand-in for ProviderMap
 */
package unnamed;

public class ProviderMap {

}
