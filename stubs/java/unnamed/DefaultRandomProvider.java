/*
 * Replaces Kotlin's Random.Default: random numbers from the platform's default generator
 * (ThreadLocalRandom), given by getRandom().
 */
package unnamed;

public final class DefaultRandomProvider {
    public java.util.Random getRandom() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }

    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }
}
