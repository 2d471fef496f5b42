/*
 * Stand-in for a renamed Jetpack Compose class (Composer).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class u10 {
    /** start(key, objectKey, kind, data): opens a group; nothing is composed, so nothing is recorded. */
    public void L(int key, Object objectKey, int kind, Object data) {
    }
}
