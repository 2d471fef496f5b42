/*
 * Replaces the renamed androidx.work BackoffPolicy.
 */
package unnamed;

public enum nm {
    EXPONENTIAL,
    LINEAR
}
