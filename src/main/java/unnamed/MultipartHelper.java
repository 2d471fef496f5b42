/*
 * Helpers of ApiClient's multipart uploads: the application context used to stage parts, the
 * byte count of one CRLF-terminated body line, digest updates with length-prefixed strings, and
 * MIME type normalisation.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public final class MultipartHelper {
    public final Context context;
    public final boolean strict;

    public MultipartHelper(Context context, boolean strict) {
        this.context = context;
        this.strict = strict;
    }

    /** Adds the UTF-8 length of line plus its CRLF, matching what ApiClient.writeLine writes. */
    public static void appendLine(LongRef length, String line) {
        length.value += line.getBytes(StandardCharsets.UTF_8).length + 2;
    }

    /**
     * Feeds one value into the digest, length first, so "ab"+"c" and "a"+"bc" differ. An upload
     * without an idempotency key has no digest (null), and this does nothing.
     */
    public static void updateDigest(MessageDigest digest, String value) {
        if (digest == null) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        digest.update(String.valueOf(bytes.length).getBytes(StandardCharsets.UTF_8));
        digest.update((byte) ':');
        digest.update(bytes);
    }

    /** The type part of a MIME type (parameters after ';' dropped), lower-cased; fallback if blank. */
    public static String normalizeMimeType(String mimeType, String fallback) {
        String value = mimeType == null ? "" : mimeType;
        int semicolon = value.indexOf(';');
        if (semicolon >= 0) {
            value = value.substring(0, semicolon);
        }
        value = value.trim().toLowerCase(Locale.ROOT);
        if (value.isEmpty()) {
            return fallback == null ? "" : fallback;
        }
        return value;
    }
}
