/*
 * Holds the default style constants: one primary style from FactoryProvider and four from
 * ThemeStyleB, assigned in the static initializer when the class loads. INSTANCE is a single
 * shared object with no state of its own.
 */
package unnamed;

public final class DefaultConfigs {
  public static final DefaultConfigs INSTANCE = new DefaultConfigs();
  public static final FactoryProvider primaryStyle;
  public static final ThemeStyleB secondaryStyle;
  public static final ThemeStyleB surfaceStyle;
  public static final ThemeStyleB tertiaryStyle;
  public static final ThemeStyleB outlineStyle;

  static {
    primaryStyle = FactoryProvider.KIND_COMPONENT;
    secondaryStyle = ThemeStyleB.SECONDARY;
    tertiaryStyle = ThemeStyleB.TERTIARY;
    surfaceStyle = ThemeStyleB.SURFACE;
    outlineStyle = ThemeStyleB.OUTLINE;
  }
}
