/*
 * Success variant of ApiResult that carries a payload of any type, optional JSON metadata and a
 * status code, with value equality over all three fields.
 */
package unnamed;

import org.json.JSONObject;

public final class OkResult extends PageSuccess {
    public final Object data;
    public final JSONObject meta;
    public final int status;

    /** A 200 result without metadata. */
    public OkResult(Object data) {
        this(data, null, 200);
    }

    public OkResult(Object data, int status, int defaultsMask) {
        // Used with default flags: meta is always null, and when bit 4 of defaultsMask is set the
        // status becomes 200. For example, (data, 0, 4) yields status 200, while (data, 201, 0)
        // keeps 201.
        this(data, null, (defaultsMask & 4) != 0 ? 200 : status);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkResult)) {
            return false;
        }
        OkResult ok = (OkResult) other;
        if (!TypefaceCompatBase.equalsNullSafe(this.data, ok.data)) {
            return false;
        }
        if (!TypefaceCompatBase.equalsNullSafe(this.meta, ok.meta)) {
            return false;
        }
        return this.status == ok.status;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        JSONObject meta = this.meta;
        // Combines the three fields with multiplier 31, and a null data or meta contributes 0, so
        // equal instances hash equally as equals requires.
        return ((hashCode + (meta != null ? meta.hashCode() : 0)) * 31) + this.status;
    }

    @Override
    public final String toString() {
        return "Ok(data=" + this.data + ", meta=" + this.meta + ", status=" + this.status + ")";
    }

    public OkResult(Object data, JSONObject meta, int status) {
        super(data);
        this.data = data;
        this.meta = meta;
        this.status = status;
    }
}
