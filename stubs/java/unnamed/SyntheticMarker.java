/*
 * Replaces Kotlin's DefaultConstructorMarker: the extra parameter type of synthetic default-
 * argument constructors; never instantiated.
 */
package unnamed;

public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
