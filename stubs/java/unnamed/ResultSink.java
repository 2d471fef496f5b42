/*
 * GEN stand-in for ResultSink
 */
package unnamed;

public class ResultSink {

    public void complete(Object p0) {
    }

    public void fail(Exception p0) {
    }

    public void invoke(Object p0) {
    }
}
