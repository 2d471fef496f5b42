/*
 * Replaces the renamed kotlinx SharingStarted used by stateIn: sharing starts at once and never
 * stops (SharingStarted.Eagerly).
 */
package unnamed;

public final class StartStrategy {
}
