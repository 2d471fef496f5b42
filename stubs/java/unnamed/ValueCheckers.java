/*
 * GEN stand-in for ValueCheckers
 */
package unnamed;

public class ValueCheckers {

    public static boolean isSerializableValue(Object p0) {
        return false;
    }
}
