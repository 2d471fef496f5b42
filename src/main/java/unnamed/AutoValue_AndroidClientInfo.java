/*
 * An immutable value holding one Integer and eleven Strings. toString labels them in order, from
 * sdkVersion through applicationBuild. equals compares every field, and hashCode combines all
 * twelve. The constructor does not check for null, but equals and hashCode call methods on each
 * field.
 */
package unnamed;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
    public final Integer a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final String i;
    public final String j;
    public final String k;
    public final String l;

    public AutoValue_AndroidClientInfo(Integer a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo other = (AndroidClientInfo) obj;
            // Fields are compared in declaration order, and the first mismatch stops the check. A
            // null field in this object throws NullPointerException.
            if (this.a.equals(((AutoValue_AndroidClientInfo) other).a) && this.b.equals(((AutoValue_AndroidClientInfo) other).b) && this.c.equals(((AutoValue_AndroidClientInfo) other).c) && this.d.equals(((AutoValue_AndroidClientInfo) other).d) && this.e.equals(((AutoValue_AndroidClientInfo) other).e) && this.f.equals(((AutoValue_AndroidClientInfo) other).f) && this.g.equals(((AutoValue_AndroidClientInfo) other).g) && this.h.equals(((AutoValue_AndroidClientInfo) other).h) && this.i.equals(((AutoValue_AndroidClientInfo) other).i) && this.j.equals(((AutoValue_AndroidClientInfo) other).j) && this.k.equals(((AutoValue_AndroidClientInfo) other).k) && this.l.equals(((AutoValue_AndroidClientInfo) other).l)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from a.hashCode() ^ 1000003. Each later step multiplies by 1000003 and then XORs
        // in the next field's hash. Example with two fields: ((h(a) ^ 1000003) * 1000003) ^ h(b).
        // Overflow wraps as ordinary int arithmetic.
        return ((((((((((((((((((((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode()) * 1000003) ^ this.d.hashCode()) * 1000003) ^ this.e.hashCode()) * 1000003) ^ this.f.hashCode()) * 1000003) ^ this.g.hashCode()) * 1000003) ^ this.h.hashCode()) * 1000003) ^ this.i.hashCode()) * 1000003) ^ this.j.hashCode()) * 1000003) ^ this.k.hashCode()) * 1000003) ^ this.l.hashCode();
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, so a null field prints as null here even though
        // equals would throw on it.
        return "AndroidClientInfo{sdkVersion=" + this.a + ", model=" + this.b + ", hardware=" + this.c + ", device=" + this.d + ", product=" + this.e + ", osBuild=" + this.f + ", manufacturer=" + this.g + ", fingerprint=" + this.h + ", locale=" + this.i + ", country=" + this.j + ", mccMnc=" + this.k + ", applicationBuild=" + this.l + "}";
    }
}
