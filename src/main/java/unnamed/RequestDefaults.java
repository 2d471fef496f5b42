/*
 * Default flags of a request sent without options (none set).
 */
package unnamed;

public final class RequestDefaults {
    public static final int flags = 0;

    private RequestDefaults() {
    }
}
