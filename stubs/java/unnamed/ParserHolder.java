/*
 * Stand-in for a renamed Jetpack Compose class (compose text AnnotatedString savers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParserHolder {
    public static final ParserHolder INSTANCE = new ParserHolder();
    /** The saver of a list of spans; its restore hands the saved list back as it is. */
    public static final Releasable listParser = new Releasable(0);
    static {
        listParser.callback = new Callback() {
            @Override
            public Object invoke(Object saved) {
                return saved;
            }
        };
    }
    public Object callback;
}
