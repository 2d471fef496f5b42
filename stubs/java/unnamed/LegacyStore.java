/*
 * GEN stand-in for LegacyStore
 */
package unnamed;

public class LegacyStore {

}
