/*
 * Replaces Kotlin's Triple (kotlin.Triple) under the name some callers use: the same triple as
 * SizedView, which does the work.
 */
package unnamed;

public final class ValueTriple extends SizedView {
    public ValueTriple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
