/*
 * Plain stand-in: replaces SavedStateHandle acceptable value type check (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ValueCheckers {

    public static boolean isSerializableValue(Object p0) {
        return false;
    }
}
