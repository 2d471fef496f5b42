/*
 * Result of an asynchronous app request: either a success carrying the parsed data (PageSuccess)
 * or a failure carrying the message to show (ErrorEvent, PageError). It is an interface so that
 * the API layer's own success and error types can be results too.
 */
package unnamed;

public interface AsyncResult {
}
