/*
 * Wraps one Offset and returns it as its scope. Equality and hash code come from that Offset
 * alone, so holders of equal Offsets work as the same key.
 */
package unnamed;

public final class TypefaceHolder extends ProvinceUtils {
    public final Offset fontInfo;

    public TypefaceHolder(Offset fontInfo) {
        this.fontInfo = fontInfo;
    }

    @Override
    public final Offset getScope() {
        return this.fontInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        return obj instanceof TypefaceHolder && this.fontInfo.equals(((TypefaceHolder) obj).fontInfo);
    }

    @Override
    public final int hashCode() {
        return this.fontInfo.hashCode();
    }
}
