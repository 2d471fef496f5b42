/*
 * GEN stand-in for NoOpExecutor
 */
package unnamed;

public class NoOpExecutor {
    public static Object INSTANCE;
}
