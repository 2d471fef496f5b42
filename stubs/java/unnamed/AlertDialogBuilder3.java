/*
 * Replaces Kotlin runtime helpers under the name the callers use (StringsKt helpers (toLongOrNull)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class AlertDialogBuilder3 {
    public AlertDialogBuilder3() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
