/*
 * Replaces the Random companion of Kotlin (Random.Default) under the name the callers use.
 */
package unnamed;

public final class RandomProvider {
    public static final DefaultRandomProvider DEFAULT = new DefaultRandomProvider();

    private RandomProvider() {
    }
}
