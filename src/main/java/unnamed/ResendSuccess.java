/*
 * The success kind of ResendResult: the value parsed from the response (read as data, value or items).
 */
package unnamed;

public final class ResendSuccess extends ResendResult {
    public final Object data;
    public final Object value;
    public final Object items;

    public ResendSuccess(Object data) {
        this.data = data;
        this.value = data;
        this.items = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResendSuccess && java.util.Objects.equals(data, ((ResendSuccess) other).data);
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + data + ")";
    }
}
