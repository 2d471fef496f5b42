/*
 * Plain stand-in: replaces androidx.activity ImmLeaksCleaner failed-initialization no-op (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NoOpAccessor {
    public static Object INSTANCE;
}
