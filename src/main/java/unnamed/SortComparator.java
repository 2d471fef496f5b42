/*
 * Sorts by deferring to a KeyComparator and breaks ties only when that comparator returns 0, using
 * one of two rules chosen by sortMode. context supplies the object each rule needs: a MainActivity
 * for mode 0, a CeremonyMapPanel otherwise.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Comparator;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public final int sortMode;
    public final Comparator baseComparator;
    public final Object context;

    public SortComparator(Comparator comparator, Object context, int sortMode) {
        this.sortMode = sortMode;
        this.baseComparator = comparator;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.sortMode;
        Comparator comparator = this.baseComparator;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.context;
                int compareResult = ((KeyComparator) comparator).compare(obj, obj2);
                // The tie-break compares obj2's ceremony timestamp with obj's. The arguments are
                // swapped, so the later timestamp sorts first.
                return compareResult == 0 ? CeremonyHelper.compareNullable(Long.valueOf(CeremonyHelper.ceremonyTimestamp(mainActivity, (JSONObject) obj2)), Long.valueOf(CeremonyHelper.ceremonyTimestamp(mainActivity, (JSONObject) obj))) : compareResult;
            default:
                CeremonyMapPanel ceremonyMapPanel = (CeremonyMapPanel) this.context;
                int compareResult2 = ((KeyComparator) comparator).compare(obj, obj2);
                if (compareResult2 != 0) {
                    return compareResult2;
                }
                // The other rule compares CityItem pairs, each holding a JSONObject and a state
                // string.
                CityItem cityItem = (CityItem) obj;
                JSONObject jsonObject = (JSONObject) cityItem.first;
                String state = (String) cityItem.second;
                // Past items are keyed on end_time and all others on start_time. A blank value
                // falls back to start_time, and a missing key yields "".
                String time = JsonUtils.optString(jsonObject, new String[]{TypefaceCompatBase.equalsNullSafe(state, "past") ? "end_time" : "start_time"}, "");
                if (StringUtils.isBlank(time)) {
                    time = JsonUtils.optString(jsonObject, new String[]{"start_time"}, "");
                }
                // Past items have their seconds negated, so they sort newest first. Example: past
                // end times of 100 and 200 become -100 and -200, which puts 200 first. Non-past
                // items stay ascending.
                Integer seconds = TypefaceCompatBase.equalsNullSafe(state, "past") ? -CeremonyMapPanel.parseTimeSeconds(ceremonyMapPanel, time) : CeremonyMapPanel.parseTimeSeconds(ceremonyMapPanel, time);
                CityItem cityItem2 = (CityItem) obj2;
                JSONObject jsonObject2 = (JSONObject) cityItem2.first;
                String state2 = (String) cityItem2.second;
                String time2 = JsonUtils.optString(jsonObject2, new String[]{TypefaceCompatBase.equalsNullSafe(state2, "past") ? "end_time" : "start_time"}, "");
                String str = StringUtils.isBlank(time2) ? JsonUtils.optString(jsonObject2, new String[]{"start_time"}, "") : time2;
                boolean past2 = TypefaceCompatBase.equalsNullSafe(state2, "past");
                int seconds2 = CeremonyMapPanel.parseTimeSeconds(ceremonyMapPanel, str);
                return CeremonyHelper.compareNullable(seconds, past2 ? -seconds2 : seconds2);
        }
    }
}
