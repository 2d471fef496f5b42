/*
 * Plain stand-in: replaces androidx.core accessibility scroll-in-direction action (API 34) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ScrollActionFactory {

    public static Object scrollInDirection() {
        return null;
    }
}
