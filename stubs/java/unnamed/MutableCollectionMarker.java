/*
 * Replaces Kotlin's KMutableCollection marker (kotlin.jvm.internal.markers.KMutableCollection): marks a mutable
 * Kotlin collection type.
 */
package unnamed;

public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
