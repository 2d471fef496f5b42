/*
 * Wraps a font weight that must lie in the range 1 to 1000. Ordering, equality and hashing all use
 * only the integer, so two instances with the same weight are interchangeable in sets, maps and
 * sorted collections. The static initializer builds the nine standard weights from 100 to 900 and
 * exposes 400 as NORMAL and 600 as SEMI_BOLD.
 */
package unnamed;

public final class FontWeight implements Comparable {

    public final int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not a FontWeight, as Comparable allows.
        FontWeight fontWeight = (FontWeight) obj;
        return TypefaceCompatBase.compareInts(weight, fontWeight.weight);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        int i = ((FontWeight) other).weight;
        return weight == i;
    }

    public final int hashCode() {
        // The weight itself is the hash, which matches equals comparing only weight.
        return weight;
    }

    public final String toString() {
        return CommonHelpers.appendCharTo(new StringBuilder("FontWeight(weight="), weight, ')');
    }

    public static final FontWeight SEMI_BOLD;
    public static final FontWeight NORMAL;

    public final int weight;
    static {
        FontWeight value100 = new FontWeight(100);
        FontWeight value200 = new FontWeight(200);
        FontWeight value300 = new FontWeight(300);
        FontWeight value400 = new FontWeight(400);

        NORMAL = value400;
        FontWeight value500 = new FontWeight(500);
        FontWeight value600 = new FontWeight(600);
        SEMI_BOLD = value600;
        FontWeight value700 = new FontWeight(700);
        FontWeight value800 = new FontWeight(800);
        FontWeight value900 = new FontWeight(900);
        AppUtils2.listOf(new FontWeight[]{value100, value200, value300, value400, value500, value600, value700, value800, value900});

    }
    public FontWeight(int i) {
        weight = i;
        // Both bounds are inclusive: 1 and 1000 pass, while 0 and 1001 go to ArgumentChecks.fail.
        boolean bool = 1 <= weight && weight < 1001;
        if (!bool) {
            String string = "Font weight can be in range [1, 1000]. Current value: " + weight;
            ArgumentChecks.fail(string);
        }
    }
}
