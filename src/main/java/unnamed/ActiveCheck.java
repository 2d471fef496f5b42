/*
 * A check whether something (a screen, a dialog) is still active, asked before a late result is
 * applied.
 */
package unnamed;

public interface ActiveCheck extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }
}
