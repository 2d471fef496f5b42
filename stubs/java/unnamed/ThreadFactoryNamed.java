/*
 * Plain stand-in: replaces named thread factory (renamed library code);
 * only the members its callers use, with empty or default answers.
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
