/*
 * GEN stand-in for ExtrasKey
 */
package unnamed;

public class ExtrasKey {

}
