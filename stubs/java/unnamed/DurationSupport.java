/*
 * Replaces a Kotlin Duration support holder (the Duration companion and DurationUnit class
 * initialisation that the encoders read first); state is the state value they read, 0.
 */
package unnamed;

public final class DurationSupport {
    public static final int state = 0;

    private DurationSupport() {
    }
}
