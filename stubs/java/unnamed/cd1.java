/*
 * Stand-in for Firebase Messaging's MessagingClientEvent.MessageType (renamed): the kind of a
 * delivered message in its delivery metrics.
 */
package unnamed;

public enum cd1 {
    DATA_MESSAGE(1),
    DISPLAY_NOTIFICATION(3);

    public final int a;

    cd1(int number) {
        this.a = number;
    }
}
