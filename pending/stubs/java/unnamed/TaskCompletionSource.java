/*
 * GEN stand-in for TaskCompletionSource
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class TaskCompletionSource {

    public TaskCompletionSource addListener(ExecutorService p0, ReplyListener p1) {
        return null;
    }

    public TaskCompletionSource withFallback(ErrorMapper p0, MultiModeHandler p1) {
        return null;
    }
}
