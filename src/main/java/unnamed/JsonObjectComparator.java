/*
 * Orders JSON ceremony records by a timestamp that CeremonyHelper derives from each record and the
 * activity. sortOrder picks the direction: modes 0 and 6 sort ascending, and modes 1, 3, 4, 5 and
 * any other value sort descending by swapping the two arguments. Mode 2 is ascending but moves
 * records with a non-positive timestamp to the end. The comparator is raw, so every element must
 * be a JSONObject or the cast throws ClassCastException.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Comparator;

import org.json.JSONObject;

public final class JsonObjectComparator implements Comparator {

    /**
     * Fixed at construction; values other than 0 to 6 fall to the descending default.
     */
    public final int sortOrder;
    public final MainActivity activity;

    public JsonObjectComparator(MainActivity activity, int sortOrder) {
        this.sortOrder = sortOrder;
        this.activity = activity;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        Long timestamp1;
        Long timestamp2;
        switch (this.sortOrder) {
            case 0:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            case 1:
                // Arguments are swapped, so a later timestamp sorts first.
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            case 2:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                // A non-positive timestamp is treated as missing and replaced by Long.MAX_VALUE.
                // For timestamps 0 and 500, 0 becomes MAX_VALUE, so the record with 500 sorts
                // first.
                if (timestamp1 <= 0) {
                    timestamp1 = null;
                }
                if (timestamp1 == null) {
                    timestamp1 = Long.MAX_VALUE;
                }
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                if (timestamp2 <= 0) {
                    timestamp2 = null;
                }
                if (timestamp2 == null) {
                    timestamp2 = Long.MAX_VALUE;
                }
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            case 3:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            case 4:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            case 5:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            case 6:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
            default:
                timestamp1 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj2);
                timestamp2 = CeremonyHelper.ceremonyTimestamp(this.activity, (JSONObject) obj1);
                return CeremonyHelper.compareNullable(timestamp1, timestamp2);
        }
    }
}
