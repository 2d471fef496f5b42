/*
 * Replaces the renamed completer of a WorkManager Operation: told when the operation succeeded or
 * failed.
 */
package unnamed;

public interface TaskCallback {
    void onSuccess(Object state);

    void onFailure(Throwable failure);
}
