/*
 * Raised with a message built by StringOutline.join from the surrogate's index and the limit.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int limit) {
        super(StringOutline.join(index, limit, "Unpaired surrogate at index ", " of "));
    }
}
