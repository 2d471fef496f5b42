/*
 * Writes one AdMakerActivity property into its draft (PageSettings), chosen by kind: returns a
 * copy of the draft with only that field replaced; the setter half of the FieldInfo of the step,
 * submitting, ceremony time and place, renewal and current-image properties.
 */
package unnamed;

import android.net.Uri;

public final class ValueConverter implements ss0 {
    /**
     * kind selects the field index that g passes to with; only kinds 13 to 29 are accepted.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Builds PageSettings.copy's arguments by position. Slot field holds value, and every other
     * slot gets its type's zero (0, 0L, false or null). value must match the field's type
     * (Integer, Boolean, String or Uri), or the cast throws ClassCastException. A null value for a
     * primitive field becomes its zero.
     */
    private static PageSettings with(PageSettings s, int field, Object value) {
        // There are 42 slots, indexed 0 to 41, one for each copy parameter before the two masks.
        Object[] v = new Object[42];
        v[field] = value;
        // mask1 covers fields 0 to 31, with every bit set except the written field's bit. For
        // field 22 it is ~(1 << 22); for a field of 32 or more it stays -1.
        int mask1 = field < 32 ? ~(1 << field) : -1;
        // mask2 covers fields 32 to 41 in its low ten bits (1023 is ten ones), with the written
        // field's bit cleared. Field 34 gives 1023 & ~(1 << 2) = 1019; a field below 32 leaves it
        // at 1023.
        int mask2 = field >= 32 ? 1023 & ~(1 << (field - 32)) : 1023;
        // Across both masks exactly one bit is clear, and it marks the written field's position.
        return PageSettings.copy(s,
                v[0] == null ? 0 : (Integer) v[0],
                v[1] == null ? false : (Boolean) v[1],
                v[2] == null ? false : (Boolean) v[2],
                v[3] == null ? false : (Boolean) v[3],
                (String) v[4],
                (String) v[5],
                (String) v[6],
                (String) v[7],
                (String) v[8],
                v[9] == null ? 0 : (Integer) v[9],
                v[10] == null ? 0 : (Integer) v[10],
                (String) v[11],
                v[12] == null ? 0L : (Long) v[12],
                (String) v[13],
                (String) v[14],
                (Uri) v[15],
                v[16] == null ? 0 : (Integer) v[16],
                v[17] == null ? 0 : (Integer) v[17],
                v[18] == null ? 0 : (Integer) v[18],
                v[19] == null ? 0 : (Integer) v[19],
                (String) v[20],
                (String) v[21],
                (String) v[22],
                (String) v[23],
                (String) v[24],
                (String) v[25],
                (String) v[26],
                (String) v[27],
                v[28] == null ? 0 : (Integer) v[28],
                v[29] == null ? 0 : (Integer) v[29],
                v[30] == null ? 0 : (Integer) v[30],
                v[31] == null ? 0 : (Integer) v[31],
                v[32] == null ? 0 : (Integer) v[32],
                v[33] == null ? 0 : (Integer) v[33],
                (String) v[34],
                v[35] == null ? 0 : (Integer) v[35],
                v[36] == null ? false : (Boolean) v[36],
                (String) v[37],
                v[38] == null ? false : (Boolean) v[38],
                v[39] == null ? 0 : (Integer) v[39],
                (String) v[40],
                v[41] == null ? false : (Boolean) v[41],
                mask1, mask2);
    }

    /**
     * Maps kind to field index: 13→22, 14→23, 15→24, 16→0, 17→25, 18→26, 19→27, 20→34, 21→28,
     * 22→29, 23→30, 24→1, 25→35, 26→36, 27→37, 28→39, 29→40. state must be a PageSettings.
     */
    public final Object g(Object state, Object value) {
        switch (this.kind) {
            case 13:
                return with((PageSettings) state, 22, value);
            case 14:
                return with((PageSettings) state, 23, value);
            case 15:
                return with((PageSettings) state, 24, value);
            case 16:
                return with((PageSettings) state, 0, value);
            case 17:
                return with((PageSettings) state, 25, value);
            case 18:
                return with((PageSettings) state, 26, value);
            case 19:
                return with((PageSettings) state, 27, value);
            case 20:
                return with((PageSettings) state, 34, value);
            case 21:
                return with((PageSettings) state, 28, value);
            case 22:
                return with((PageSettings) state, 29, value);
            case 23:
                return with((PageSettings) state, 30, value);
            case 24:
                return with((PageSettings) state, 1, value);
            case 25:
                return with((PageSettings) state, 35, value);
            case 26:
                return with((PageSettings) state, 36, value);
            case 27:
                return with((PageSettings) state, 37, value);
            case 28:
                return with((PageSettings) state, 39, value);
            case 29:
                return with((PageSettings) state, 40, value);
            // Kinds 0 to 12 and anything above 29 have no field, so they fail here when first
            // called rather than at construction.
            default:
                throw new IllegalArgumentException("ValueConverter kind " + this.kind);
        }
    }

    /**
     * The ss0 entry point, giving the same result as g.
     */
    public final Object invoke(Object state, Object value) {
        return g(state, value);
    }
}
