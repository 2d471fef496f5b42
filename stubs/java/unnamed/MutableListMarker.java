/*
 * Replaces Kotlin's KMutableList marker (kotlin.jvm.internal.markers.KMutableList): marks a mutable
 * Kotlin collection type.
 */
package unnamed;

public interface MutableListMarker extends kotlin.jvm.internal.markers.KMutableList {
}
