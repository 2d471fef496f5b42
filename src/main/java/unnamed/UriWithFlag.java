/*
 * Value pair of a Uri and a boolean, with equality on both fields.
 */
package unnamed;

import android.net.Uri;

public final class UriWithFlag {
    public final Uri uri;
    public final boolean flag;

    public UriWithFlag(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an object of exactly this class can be equal, so a subclass or null returns false.
        if (!UriWithFlag.class.equals(o != null ? o.getClass() : null)) {
            return false;
        }
        o.getClass();
        UriWithFlag uriWithFlag = (UriWithFlag) o;
        return this.uri.equals(uriWithFlag.uri) && this.flag == uriWithFlag.flag;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1231 or 1237, the same constants Boolean.hashCode uses. A null uri throws
        // here and in equals.
        return this.uri.hashCode() * 31 + (this.flag ? 1231 : 1237);
    }
}
