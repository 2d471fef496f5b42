/*
 * Replaces Kotlin's asReversed() read-only view under the name the callers use (see ReverseView).
 */
package unnamed;

import java.util.List;

public final class IndexedView extends ReverseView {
    public IndexedView(List<?> delegate) {
        super(delegate);
    }
}
