/*
 * GEN stand-in for StatusMessage
 */
package unnamed;

public class StatusMessage {
    public int code;
}
