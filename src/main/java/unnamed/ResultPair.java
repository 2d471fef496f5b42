/*
 * Holds a ResultCallback4 and an AppUtils as a fixed pair, set once in the constructor.
 */
package unnamed;

public final class ResultPair {
    public final AppUtils second;
    public final ResultCallback4 first;

    public ResultPair(ResultCallback4 resultCallback4, AppUtils appUtils) {
        this.first = resultCallback4;
        this.second = appUtils;
    }
}
