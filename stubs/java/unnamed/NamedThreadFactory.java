/*
 * GEN stand-in for NamedThreadFactory
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public Thread newThread(Runnable p0) {
        return null;
    }
}
