/*
 * GEN stand-in for DirectExecutor
 */
package unnamed;

public class DirectExecutor {
    public static Executor2 INSTANCE;
}
