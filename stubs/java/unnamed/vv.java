/*
 * Replaces Kotlin's Charsets holder (kotlin.text.Charsets) under the name the callers use: a is UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class vv {
    public static final Charset a = StandardCharsets.UTF_8;

    private vv() {
    }
}
