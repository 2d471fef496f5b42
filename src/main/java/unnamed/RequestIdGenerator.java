/*
 * The id source of the font requests, held by ActivityHelper; nothing draws ids from it yet.
 */
package unnamed;

public final class RequestIdGenerator {
    public RequestIdGenerator() {
    }
}
