/*
 * Replaces Kotlin runtime helpers under the name the callers use (StringsKt helpers (toLongOrNull)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public final class AlertDialogBuilder3 {
    private AlertDialogBuilder3() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
