/*
 * The local-midnight clock: the time of the next local midnight, used to roll daily counters over.
 */
package unnamed;

import java.util.Calendar;

public final class Midnight {
    public static final Midnight INSTANCE = new Midnight();

    private Midnight() {
    }

    public final long next(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
