/*
 * Stands in for the renamed library value that CacheKey wraps; CacheKey only compares and hashes
 * it through equals and hashCode, and CacheKey has no users in the build.
 */
package unnamed;

public interface KeyPart {
}
