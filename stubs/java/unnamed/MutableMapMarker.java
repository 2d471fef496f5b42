/*
 * Replaces Kotlin's KMutableMap marker (kotlin.jvm.internal.markers.KMutableMap): marks a mutable
 * Kotlin collection type.
 */
package unnamed;

public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
