/*
 * Replaces Kotlin's CallableReference.NO_RECEIVER under the name the callers use (NONE): the
 * receiver of an unbound property reference. It is the same object as NoReceiver.INSTANCE.
 */
package unnamed;

public final class ReceiverMarker {
    public static final Object NONE = NoReceiver.INSTANCE;

    private ReceiverMarker() {
    }
}
