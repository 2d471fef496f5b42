/*
 * Reads a stored preference value of any type as an int (numbers, numeric text; 0 otherwise).
 */
package unnamed;

public final class PrefValues {
    private PrefValues() {
    }

    public static int toInt(Object value) {
        return PersianInputUtils.toInt(value);
    }
}
