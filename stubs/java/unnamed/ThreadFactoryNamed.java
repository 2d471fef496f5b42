/*
 * GEN stand-in for ThreadFactoryNamed
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryNamed implements ThreadFactory {

    public ThreadFactoryNamed(String p0) {
    }

    protected ThreadFactoryNamed() {
    }

    public Thread newThread(Runnable p0) {
        return null;
    }
}
