/*
 * Formats one query map entry as "name=value" with both parts URL-encoded (UTF-8); used by
 * ApiClient when it builds a query string (kind 28).
 */
package unnamed;

import java.net.URLEncoder;
import java.util.Map;

public final class EntryFormatter implements Callback {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        try {
            return URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Object invoke(Object value) {
        return apply(value);
    }
}
