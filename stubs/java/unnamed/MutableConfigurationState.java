/*
 * Replaces Compose's MutableState as implemented by the parcelable int, long and float states.
 */
package unnamed;

public interface MutableConfigurationState extends MutableState {
}
