/*
 * Replaces the read-only map that Kotlin's buildMap returns (a built MapBuilder) under the name
 * the callers use; see ArrayMap2.
 */
package unnamed;

public final class IdMap extends ArrayMap2 {
    public IdMap() {
    }
}
