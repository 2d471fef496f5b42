/*
 * Interface exposing the constant defaultTheme, bound to PushManager.DEFAULT.
 */
package unnamed;

public interface ThemeDefaults {
    public static final PushManager defaultTheme = PushManager.DEFAULT;
    /** The object itself, as Kotlin's object INSTANCE. */
    ThemeDefaults INSTANCE = new ThemeDefaults() {};
}
