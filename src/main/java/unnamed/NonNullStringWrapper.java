/*
 * TextSource that holds a single String value, which the constructor stores as given.
 */
package unnamed;

public final class NonNullStringWrapper implements TextSource {
    public final String value;

    public NonNullStringWrapper(String str) {
        this.value = str;
    }
}
