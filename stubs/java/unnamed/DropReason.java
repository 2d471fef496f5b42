/*
 * GEN stand-in for DropReason
 */
package unnamed;

public class DropReason {
    public static Object MAX_RETRIES_REACHED;
}
