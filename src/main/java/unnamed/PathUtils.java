/*
 * Image URL normalisation: trims the value, turns protocol-relative ("//host/x") and site
 * relative ("/images/x", "images/x") paths into absolute https URLs on the app's host (or on the
 * given base), and rejects blank, "null" and non-http values.
 */
package unnamed;

import java.util.Locale;

public final class PathUtils {
    public static final String DEFAULT_BASE = "https://app.example";

    private PathUtils() {
    }

    public static String normalizeImageUrl(String url, String base) {
        if (url == null) {
            return null;
        }
        String value = url.trim();
        if (value.isEmpty() || value.equalsIgnoreCase("null")) {
            return null;
        }
        String lower = value.toLowerCase(Locale.ROOT);
        if (lower.startsWith("https://") || lower.startsWith("http://")) {
            return value;
        }
        if (value.startsWith("//")) {
            return "https:" + value;
        }
        if (lower.contains("://") || lower.startsWith("data:") || lower.startsWith("javascript:")) {
            return null;
        }
        String root = base == null || base.trim().isEmpty() ? DEFAULT_BASE : base.trim();
        while (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        return value.startsWith("/") ? root + value : root + "/" + value;
    }
}
