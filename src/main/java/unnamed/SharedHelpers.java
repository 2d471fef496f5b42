/*
 * Shared helpers: null-safe equality, the length of a Jalali month, and a Gregorian date as its
 * Jalali calendar date.
 */
package unnamed;

import java.util.Objects;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The root of a Compose coordinator chain; a stand-in coordinator has no parent, so itself. */
    public static LayoutCoordinator findRootNode(LayoutCoordinator coordinator) {
        return coordinator;
    }

    /** Bounds of a Compose coordinator in its root (Compose stand-in: asked of the root). */
    public static NodeBounds getTransformedBounds(LayoutCoordinator coordinator) {
        return findRootNode(coordinator).boundsIn(coordinator, false);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int monthLength(int year, int month) {
        return JalaliCalendar.daysInMonth(year, month);
    }

    public static JalaliDate toCalendarDate(int year, int month, int day) {
        return JalaliCalendar.fromGregorian(year, month, day);
    }
}
