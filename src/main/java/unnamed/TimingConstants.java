/*
 * Holds defaultDuration, copied from ColorValues.longDefault during class initialization.
 */
package unnamed;

public abstract class TimingConstants {
    public static final long defaultDuration;

    static {
        int intDefault = ColorValues.intDefault;
        defaultDuration = ColorValues.longDefault;
    }
}
