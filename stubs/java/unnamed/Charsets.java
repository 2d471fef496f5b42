/*
 * Replaces Kotlin's Charsets (kotlin.text.Charsets) under the name the callers use: UTF-8, the charset
 * Kotlin's text functions use by default.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
