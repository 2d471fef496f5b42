/*
 * Replaces the switch map R8 made for the preferences Value's case enum: ordinal to case number
 * (1 boolean, 2 float, 3 double, 4 int, 5 long, 6 string, 7 string set, 8 bytes, 9 not set).
 */
package unnamed;

public final class ValueCaseSwitch {
    public static final int[] mapping = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    private ValueCaseSwitch() {
    }
}
