/*
 * A hash key that wraps a KeyPart. Equality and hashing both follow the wrapped part.
 */
package unnamed;

public final class CacheKey {

    public final KeyPart key;

    public CacheKey(KeyPart key) {
        super();
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof CacheKey) && key.equals(((CacheKey) other).key);
    }

    @Override
    public final int hashCode() {
        // The factor 31 keeps the hash in line with equals, because equal keys give equal hashes.
        return key.hashCode() * 31;
    }
}
