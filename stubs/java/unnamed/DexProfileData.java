/*
 * Plain stand-in: replaces profileinstaller DexProfileData (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DexProfileData {

}
