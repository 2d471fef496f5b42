/*
 * Plain stand-in: replaces androidx.core font request thread factory (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public Thread newThread(Runnable p0) {
        return null;
    }
}
