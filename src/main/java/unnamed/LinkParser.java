/*
 * Reads links handed to the app: knownLink returns the in-app Uri a link stands for (an app
 * scheme link or a link to the app's own site), null for any other link; parseUri parses any
 * absolute link, or null when it is not one.
 */
package unnamed;

import android.net.Uri;

public final class LinkParser {
    private LinkParser() {
    }

    public static Uri knownLink(String link) {
        return UriSanitizer.resolveInternalUri(link);
    }

    public static Uri parseUri(String link) {
        try {
            Uri uri = Uri.parse(link);
            return uri.getScheme() != null && uri.getHost() != null ? uri : null;
        } catch (RuntimeException invalid) {
            return null;
        }
    }
}
