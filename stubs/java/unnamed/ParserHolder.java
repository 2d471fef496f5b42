/*
 * Stand-in for a renamed Jetpack Compose class (compose text AnnotatedString savers).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParserHolder {
    public static final ParserHolder INSTANCE = new ParserHolder();
    public static final Object listParser = null;
    public Object callback;
}
