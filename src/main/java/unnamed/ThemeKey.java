/*
 * Value key pairing a Resources.Theme with an int id; two keys are equal when the ids match and
 * the themes compare equal null-safely. hashCode mixes the theme's hash with the id as hash * 31 +
 * id, and toString prints both fields.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {

    public final Resources.Theme theme;

    public final int themeId;

    public ThemeKey(Resources.Theme theme, int themeId) {
        this.theme = theme;
        this.themeId = themeId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }

        ThemeKey that = (ThemeKey) other;

        if (!TypefaceCompatBase.equalsNullSafe(theme, that.theme)) {
            return false;
        }

        return this.themeId == that.themeId;
    }

    public final int hashCode() {
        int hash = this.theme.hashCode();
        hash = (hash * 31) + this.themeId;
        return hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Key(theme=");
        sb.append(theme);
        sb.append(", id=");
        sb.append(themeId);
        sb.append(')');
        return sb.toString();
    }
}
