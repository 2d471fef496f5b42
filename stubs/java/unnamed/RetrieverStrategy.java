/*
 * Plain stand-in: replaces Play services Feature (name, version) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class RetrieverStrategy extends pl0 {

    public RetrieverStrategy(long p0, String p1) {
    }

    protected RetrieverStrategy() {
    }
}
