/*
 * Comparator whose behaviour is chosen by kind. delegate holds what that kind needs: a primary
 * comparator, a JSON map, a name list, a banner id, or another MultiComparator. Most kinds ask the
 * delegate comparator first and, only on a tie, fall back to a fixed field of both elements. That
 * tiebreak is ascending when var1's value goes first to CeremonyHelper.compareNullable and
 * reversed when var2's does, which keeps equal primaries in a repeatable order. Callers must match
 * kind, delegate type and element type, because every cast is unchecked.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public final class MultiComparator implements Comparator {
    /**
     * Values 0 to 18 have their own case; any other value is handled as a chain onto a
     * MultiComparator delegate.
     */
    public final int kind;
    public final Object delegate;

    public MultiComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Wraps any Comparator as kind 18, whose elements must be CoordinatorNode instances.
     */
    public MultiComparator(Comparator delegate) {
        this.kind = 18;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object var1, Object var2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 are identical: delegate order first, then the JSON "id" as an int
                // ascending, with 0 for a missing id.
                int first = ((KeyComparator)this.delegate).compare(var1, var2);
                if (first == 0) {
                    first = CeremonyHelper.compareNullable(
                            JsonUtils.getInt((JSONObject)var1, new String[]{"id"}, 0),
                            JsonUtils.getInt((JSONObject)var2, new String[]{"id"}, 0));
                }

                return first;
            case 1:
                // The tiebreak multiplies in long so large sizes cannot overflow int. It passes
                // var2 first so the larger area sorts first; for example, 1920x1080 (2073600)
                // comes before 1280x720 (921600).
                int second = ((FallbackComparator)this.delegate).compare(var1, var2);
                if (second == 0) {
                    second = CeremonyHelper.compareNullable((long)((Size)var2).getWidth() * (long)((Size)var2).getHeight(),
                            (long)((Size)var1).getWidth() * (long)((Size)var1).getHeight());
                }

                return second;
            case 2:
                // Kinds 2, 12 and 16 break ties on the long read with keys "id" and "ad_id",
                // ascending. Kinds 3, 13, 15 and 17 use the same keys descending.
                int third = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (third == 0) {
                    third = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L));
                }

                return third;
            case 3:
                int fourth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (fourth == 0) {
                    fourth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L));
                }

                return fourth;
            case 4:
                int fifth = ((KeyComparator)this.delegate).compare(var1, var2);
                if (fifth == 0) {
                    fifth = CeremonyHelper.compareNullable(
                            JsonUtils.getInt((JSONObject)var1, new String[]{"id"}, 0),
                            JsonUtils.getInt((JSONObject)var2, new String[]{"id"}, 0));
                }

                return fifth;
            case 5:
                // Ties fall back to OrderedItem.order of the two elements, ascending.
                int sixth = ((KeyComparator)this.delegate).compare(var1, var2);
                if (sixth == 0) {
                    sixth = CeremonyHelper.compareNullable(
                            ((OrderedItem)var1).order,
                            ((OrderedItem)var2).order);
                }

                return sixth;

            case 6:
                // Elements are keys into the delegate JSONObject, and each is ranked by its
                // entry's position.z. A missing entry, position or z counts as 0, and lower z
                // sorts first.
                String firstKey = (String) var1;
                JSONObject map = (JSONObject)this.delegate;

                Integer firstZ;
                JSONObject firstEntry = map.optJSONObject(firstKey);
                JSONObject firstPosition;
                if (firstEntry != null && (firstPosition = firstEntry.optJSONObject("position")) != null) {
                    firstZ = firstPosition.optInt("z", 0);
                } else {
                    firstZ = 0;
                }

                Integer secondZ = null;
                String secondKey = (String)var2;
                JSONObject secondEntry = map.optJSONObject(secondKey);
                if (secondEntry != null) {
                    JSONObject secondPosition = secondEntry.optJSONObject("position");
                    if (secondPosition != null) {
                        secondZ = secondPosition.optInt("z", 0);
                    }
                }

                secondZ = secondZ != null ? secondZ : 0;
                return CeremonyHelper.compareNullable(firstZ, secondZ);

            case 7:
                List order = (List)this.delegate;

                Integer leftIdx;
                // The fixed category name always ranks 0, tying with the first name in the list.
                // Other names rank by list index, and unlisted names by Integer.MAX_VALUE. With a
                // list [A, B], the fixed name and A come first, then B, then every unlisted name.
                if (TypefaceCompatBase.equalsNullSafe(((CategoryItem)var1).name, "بنر تسلیت و سازمانی")) {
                    leftIdx = 0;
                } else {
                    int i = order.indexOf(((CategoryItem)var1).name);
                    leftIdx = i < 0 ? null : i;
                }

                Integer leftValue = leftIdx != null ? leftIdx : Integer.MAX_VALUE;
                Integer rightIdx;
                if (TypefaceCompatBase.equalsNullSafe(((CategoryItem)var2).name, "بنر تسلیت و سازمانی")) {
                    rightIdx = 0;
                } else {
                    int i = order.indexOf(((CategoryItem)var2).name);
                    rightIdx = i < 0 ? null : i;
                }

                Integer rightValue = rightIdx != null ? rightIdx : Integer.MAX_VALUE;
                return CeremonyHelper.compareNullable(leftValue, rightValue);

            case 8:
                int ninth = ((KeyComparator)this.delegate).compare(var1, var2);
                if (ninth == 0) {
                    // Ties fall back to banner_tmp_rel_id in each CategoryItem payload, ascending,
                    // with 0 when it is missing.
                    ninth = CeremonyHelper.compareNullable(
                            JsonUtils.getInt(((CategoryItem)var1).payload, new String[]{"banner_tmp_rel_id"}, 0),
                            JsonUtils.getInt(((CategoryItem)var2).payload, new String[]{"banner_tmp_rel_id"}, 0));
                }

                return ninth;
            case 9:
                // Each element's "id"/"banner_id" string is flagged 1 if it equals delegate, else
                // 0. var2's flag goes first, so the element matching delegate moves ahead of the
                // rest, and all other pairs compare equal.
                return CeremonyHelper.compareNullable(
                        JsonUtils.getString((JSONObject)var2, new String[]{"id", "banner_id"}, "").equals(this.delegate) ? 1 : 0,
                        JsonUtils.getString((JSONObject)var1, new String[]{"id", "banner_id"}, "").equals(this.delegate) ? 1 : 0);


            case 10:
                int tenth = ((KeyComparator)this.delegate).compare(var1, var2);
                if (tenth == 0) {
                    // Kinds 10 and 11 are identical: the tiebreak reads the int from "id",
                    // "place_id" or "mosque_id", with var2's value passed first.
                    tenth = CeremonyHelper.compareNullable(
                            JsonUtils.getInt((JSONObject)var2, new String[]{"id", "place_id", "mosque_id"}, 0),
                            JsonUtils.getInt((JSONObject)var1, new String[]{"id", "place_id", "mosque_id"}, 0));
                }

                return tenth;
            case 11:
                int eleventh = ((KeyComparator)this.delegate).compare(var1, var2);
                if (eleventh == 0) {
                    // descending by id
                    eleventh = CeremonyHelper.compareNullable(
                            JsonUtils.getInt((JSONObject)var2, new String[]{"id", "place_id", "mosque_id"}, 0),
                            JsonUtils.getInt((JSONObject)var1, new String[]{"id", "place_id", "mosque_id"}, 0));
                }

                return eleventh;
            case 12:
                int twelfth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (twelfth == 0) {
                    twelfth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L));
                }

                return twelfth;
            case 13:
                int thirteenth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (thirteenth == 0) {
                    thirteenth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L));
                }

                return thirteenth;
            case 14:
                // Same shape as kind 13, but the tiebreak reads "id"/"banner_id", with var2's
                // value first.
                int fourteenth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (fourteenth == 0) {
                    fourteenth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "banner_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "banner_id"}, 0L));
                }

                return fourteenth;
            case 15:
                int fifteenth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (fifteenth == 0) {
                    fifteenth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L));
                }

                return fifteenth;
            case 16:
                int sixteenth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (sixteenth == 0) {
                    sixteenth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L));
                }

                return sixteenth;
            case 17:
                int seventeenth = ((JsonObjectComparator)this.delegate).compare(var1, var2);
                if (seventeenth == 0) {
                    seventeenth = CeremonyHelper.compareNullable(
                            JsonUtils.getLong((JSONObject)var2, new String[]{"id", "ad_id"}, 0L),
                            JsonUtils.getLong((JSONObject)var1, new String[]{"id", "ad_id"}, 0L));
                }

                return seventeenth;
            case 18:
                int eighteenth = ((Comparator)this.delegate).compare(var1, var2);
                if (eighteenth == 0) {
                    // Ties compare the layoutNode of each CoordinatorNode using AdItem.COMPARATOR.
                    eighteenth = AdItem.COMPARATOR
                            .compare(((CoordinatorNode)var1).layoutNode, ((CoordinatorNode)var2).layoutNode);
                }

                return eighteenth;
            default:
                // Chains onto another MultiComparator, for example a kind-18 one, and breaks its
                // ties by CoordinatorNode.depth ascending, so the shallower node sorts first.
                int nineteenth = ((MultiComparator)this.delegate).compare(var1, var2);
                if (nineteenth == 0) {
                    nineteenth = CeremonyHelper.compareNullable(
                            ((CoordinatorNode)var1).depth,
                            ((CoordinatorNode)var2).depth);
                }

                return nineteenth;
        }
    }
}
