/*
 * Stand-in for Firebase Messaging's MessagingClientEvent.MessageType (renamed): the kind of a
 * delivered message in its delivery metrics.
 */
package unnamed;

public enum cd1 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int a;

    cd1(int number) {
        this.a = number;
    }
}
