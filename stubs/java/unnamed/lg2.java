/*
 * Stand-in for Compose's TextForegroundStyle (a text colour or brush); d is takeOrElse: a specified style keeps itself.
 */
package unnamed;

public interface lg2 {
    default lg2 d(Object fallback) {
        return this;
    }
}
