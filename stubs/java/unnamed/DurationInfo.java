/*
 * Replaces a Kotlin Duration support holder (the Duration companion and DurationUnit class
 * initialisation that the encoders read first); ZERO is the state value they read, 0.
 */
package unnamed;

public final class DurationInfo {
    public static final int ZERO = 0;

    private DurationInfo() {
    }
}
