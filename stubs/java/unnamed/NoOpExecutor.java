/*
 * Plain stand-in: replaces firebase components executor (direct/no-op) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NoOpExecutor {
    public static Object INSTANCE;
}
