/*
 * GEN stand-in for OwnerStore
 */
package unnamed;

public class OwnerStore {

}
