/*
 * GEN stand-in for MessageNotification
 */
package unnamed;

public class MessageNotification {
    public String body;
    public String title;
}
