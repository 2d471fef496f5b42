/*
 * Replaces the completer of a scheduled future (complete/fail), a name also used for an app
 * callback (renamed library code). The defaults do nothing; DelayedFutureTask completes its
 * future through them.
 */
package unnamed;

public interface ResultSink {

    default void complete(Object p0) {
    }

    /** setResult under the completion source's name: completes with the value. */
    default void setResult(Object p0) {
        complete(p0);
    }

    default void fail(Throwable p0) {
    }

    default void invoke(Object p0) {
    }
}
