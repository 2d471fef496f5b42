/*
 * GEN stand-in for RetrieverStrategy
 */
package unnamed;

public class RetrieverStrategy extends pl0 {

    public RetrieverStrategy(long p0, String p1) {
    }

    protected RetrieverStrategy() {
    }
}
