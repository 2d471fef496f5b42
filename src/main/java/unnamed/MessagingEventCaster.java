/*
 * Singleton callback whose class loading registers an extension name with JsonWriter2; accept
 * throws ClassCastException for any arguments.
 */
package unnamed;

public final class MessagingEventCaster implements EventCallback {
    public static final MessagingEventCaster INSTANCE = new MessagingEventCaster();

    static {
        JsonWriter2.registerExtension("messagingClientEventExtension");
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw new ClassCastException();
    }
}
