/*
 * Replaces Kotlin's KMappedMarker (kotlin.jvm.internal.markers.KMappedMarker): marks a Kotlin
 * read-only collection type, so Kotlin's mutability checks treat it as read-only.
 */
package unnamed;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
