/*
 * Holds a wl0 config with MultiActionFunction.DEFAULT as its dispatcher. It also has a static
 * pendingKeys set and a lock object that every instance shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ViewPoolHolder {
    public final os0 dispatcher;
    public final wl0 config;
    public static final LinkedHashSet pendingKeys = new LinkedHashSet();
    public static final Object lock = new Object();

    public ViewPoolHolder(wl0 config) {
        MultiActionFunction defaultDispatcher = MultiActionFunction.DEFAULT;
        this.dispatcher = defaultDispatcher;
        this.config = config;
    }
}
