/*
 * Replaces Kotlin's DefaultConstructorMarker: the extra parameter type of synthetic default-
 * argument constructors; never instantiated.
 */
package unnamed;

public final class y10 {
    private y10() {
    }
}
