/*
 * Text normalizers of the account form (u: the one form of Persian text that matching uses, n:
 * Persian and Arabic digits as ASCII) together with the key objects TextNormalizers instances stand for: one
 * instance per kind (29 is the saved-state registry owner key of the creation extras), and k,
 * the key of the job in a coroutine context.
 */
package unnamed;

public final class TextNormalizers {
    /** Key of the job element of a coroutine context. */
    public static final ScrollListener k = JobKey.KEY;

    public final int kind;

    public TextNormalizers(int kind) {
        this.kind = kind;
    }

    public static String u(String text) {
        return PersianInputUtils.normalizePersianText(text);
    }

    public static String n(String text) {
        return PersianInputUtils.toEnglishDigits(text);
    }
}
