/*
 * The API's version, request flags and code that the callers read before a call (no flags, code
 * 0: a plain request).
 */
package unnamed;

public final class ApiPaths {
    public static final int version = 1;
    public static final int flags = 0;
    public static final int code = 0;

    private ApiPaths() {
    }
}
