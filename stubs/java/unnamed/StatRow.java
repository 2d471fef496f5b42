/*
 * Replaces Kotlin's Pair (kotlin.Pair) under the name some callers use: the same pair as
 * CityItem, which does the work.
 */
package unnamed;

public final class StatRow extends CityItem {
    public StatRow(Object first, Object second) {
        super(first, second);
    }
}
