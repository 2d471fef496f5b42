/*
 * The API's request code that the callers read before a call (code 0: a plain request).
 */
package unnamed;

public final class ApiPaths {
    public static final int code = 0;

    private ApiPaths() {
    }
}
