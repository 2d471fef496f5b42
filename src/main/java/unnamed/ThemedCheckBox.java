/*
 * A check box that can tint its button with colours derived from three theme attributes, across
 * the four combinations of enabled and checked. The tint list is built on first use and then
 * reused. setUseMaterialThemeColors applies or clears that tint. onAttachedToWindow applies it
 * again when the flag is on but no tint is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class ThemedCheckBox extends BaseCheckBox {

  /**
   * Each row matches the colour at the same index in the tint list. ColorStateList uses the first
   * row that matches, and a negative attribute means that state must be absent.
   */
  public static final int[][] TINT_STATES = new int[][] {
          {android.R.attr.state_enabled, android.R.attr.state_checked},
          {android.R.attr.state_enabled, -android.R.attr.state_checked},

          {-android.R.attr.state_enabled, android.R.attr.state_checked},
          {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };


  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public ThemedCheckBox(Context context, AttributeSet attrs) {

    super(context, attrs);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int[] colors =
              new int[TINT_STATES.length];
      int checkedColor =
              ThemeColors.resolveColorOrThrow(
                      this, 2130903266);
      int uncheckedColor =
              ThemeColors.resolveColorOrThrow(
                      this, 2130903285);
      int baseColor =
              ThemeColors.resolveColorOrThrow(
                      this, 2130903308);
      // Each colour blends a state colour over baseColor at an alpha factor. Enabled and checked
      // gets 1.0, enabled and unchecked gets 0.54, and both disabled rows get the same 0.38
      // colour.
      colors[0] = ThemeColors.withAlphaFactor(1.0f, baseColor, checkedColor);
      colors[1] = ThemeColors.withAlphaFactor(0.54f, baseColor, uncheckedColor);
      colors[2] = ThemeColors.withAlphaFactor(0.38f, baseColor, uncheckedColor);
      colors[3] = ThemeColors.withAlphaFactor(0.38f, baseColor, uncheckedColor);
      materialTintList = new ColorStateList(TINT_STATES, colors);
    }
    return materialTintList;
  }

  /**
   * @param useMaterialThemeColors
   *     {@code true} to use Material theme colors for the check box tint, {@code false} otherwise.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // Passing null removes any button tint.
      setButtonTintList(null);
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // This restores the theme tint when the flag is on but the tint is null at attach time.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }
}
