/*
 * Records whether the process's crash handler is installed, so it is chained in only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandlerInstaller {
    public static final AtomicBoolean installed = new AtomicBoolean(false);

    private CrashHandlerInstaller() {
    }
}
