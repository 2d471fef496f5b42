/*
 * Replaces EmojiTextViewHelper's HelperInternal base (renamed library code): the defaults used
 * when emoji support is off (all-caps and enabled changes do nothing, filters pass unchanged).
 */
package unnamed;

public class fl0 {

    public void R(boolean allCaps) {
    }

    public void S(boolean enabled) {
    }

    public android.text.InputFilter[] u(android.text.InputFilter[] filters) {
        return filters;
    }
}
