/*
 * GEN stand-in for NoOpAccessor
 */
package unnamed;

public class NoOpAccessor {
    public static Object INSTANCE;
}
