/*
 * Where a request's callback runs: on the main thread (the screens' case) or on the worker thread
 * that finished the request.
 */
package unnamed;

public enum ThreadPolicy {
    MAIN,
    BACKGROUND
}
