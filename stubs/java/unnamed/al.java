/*
 * Plain stand-in: replaces datatransport ClientInfo AutoValue implementation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class al {
    public Object a;
}
