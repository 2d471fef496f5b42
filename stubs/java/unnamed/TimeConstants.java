/*
 * Replaces a Kotlin Duration support holder (the Duration companion and DurationUnit class
 * initialisation that the encoders read first); FLAGS is the state value they read, 0.
 */
package unnamed;

public final class TimeConstants {
    public static final int FLAGS = 0;

    private TimeConstants() {
    }
}
