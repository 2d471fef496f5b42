/*
 * Replaces Kotlin's CallableReference.NO_RECEIVER: the receiver of every unbound callable
 * reference, so that two unbound references to one function compare equal.
 */
package unnamed;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver INSTANCE = new NoReceiver();

    private NoReceiver() {
    }
}
