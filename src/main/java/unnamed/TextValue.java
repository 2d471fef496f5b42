/*
 * Wrapper around a non-null string whose equality, hash and text form are all the wrapped string.
 */
package unnamed;

public final class TextValue {
    public final String text;

    public TextValue(String str) {
        // getClass throws NullPointerException for null, so text is never null and hashCode cannot
        // fail.
        str.getClass();
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextValue)) {
            return false;
        } else {
            String text = this.text;
            String text2 = ((TextValue) obj).text;
            return TypefaceCompatBase.equalsNullSafe(text, text2);
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
