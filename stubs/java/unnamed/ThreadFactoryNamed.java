/*
 * GEN stand-in for ThreadFactoryNamed
 */
package unnamed;

public class ThreadFactoryNamed {

    public ThreadFactoryNamed(String p0) {
    }

    protected ThreadFactoryNamed() {
    }
}
