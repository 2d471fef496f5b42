/*
 * Replaces Kotlin's Pair (kotlin.Pair) under the name some callers use: the same pair as
 * CityItem, which does the work.
 */
package unnamed;

public final class ValuePair extends CityItem {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
