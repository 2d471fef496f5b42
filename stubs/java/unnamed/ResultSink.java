/*
 * Plain stand-in: replaces Scheduled future completer (complete/fail); name also app callback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResultSink {

    public void complete(Object p0) {
    }

    /** setResult under the completion source's name: completes with the value. */
    public void setResult(Object p0) {
        complete(p0);
    }

    public void fail(Exception p0) {
    }

    public void invoke(Object p0) {
    }
}
