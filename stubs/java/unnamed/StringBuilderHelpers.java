/*
 * Replaces Kotlin runtime helpers under the name the callers use (string building helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringBuilderHelpers {
    public StringBuilderHelpers() {
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object end) {
        sb.append(value).append(end);
        return sb.toString();
    }
}
