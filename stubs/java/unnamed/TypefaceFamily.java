/*
 * Stand-in for Compose's LoadedFontFamily (FontFamily(Typeface)): a font family made of one
 * already loaded typeface, here the tagged typeface holder that FormScreens remembers.
 */
package unnamed;

public final class TypefaceFamily extends FontFamilyRef {
    public final Object typeface;

    public TypefaceFamily(Object typeface) {
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypefaceFamily && java.util.Objects.equals(typeface, ((TypefaceFamily) other).typeface);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(typeface);
    }
}
