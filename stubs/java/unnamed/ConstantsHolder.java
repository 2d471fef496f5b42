/*
 * GEN stand-in for ConstantsHolder
 */
package unnamed;

public class ConstantsHolder {
    public static String NAME;
}
