/*
 * GEN stand-in for DexProfileData
 */
package unnamed;

public class DexProfileData {

}
