/*
 * Replaces the coroutines relay whose suspend function CoroutineContinuation re-enters, with the
 * state holder StateRenderer checks for a failure. No job of the app starts one, so its suspend
 * entries complete at once.
 */
package unnamed;

public class RelayOwner {
    public final Holder stateHolder = new Holder();

    public static final class Holder {
        public volatile Object value;

        public Object current() {
            return value;
        }
    }

    public static Object relay(RelayOwner owner, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object resume(RelayOwner owner, boolean force, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
