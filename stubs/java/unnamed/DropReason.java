/*
 * Plain stand-in: replaces datatransport LogEventDropped reason (MAX_RETRIES_REACHED) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DropReason {
    public static Object MAX_RETRIES_REACHED;
}
