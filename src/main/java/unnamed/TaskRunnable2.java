/*
 * A single action class covering the session-expiry steps of an ApiClient, chosen by state. State
 * 0 builds a SessionController with the token store and with new actions for states 1 and 2 as its
 * handlers. States 1 and 2 each post a "session-expired" task to the main handler carrying
 * follow-up state 3 or 4. Only state 1 clears stored credentials first. States 3 and 4 both call
 * the last registered Listener2's expired callback, if one exists.
 */
package unnamed;

public final class TaskRunnable2 implements ActionSupplier {
    public final int state;
    public final ApiClient update;

    public TaskRunnable2(ApiClient apiClient, int state) {
        this.state = state;
        this.update = apiClient;
    }

    @Override 
    public final Object invoke() {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        ApiClient apiClient = this.update;
        switch (state) {
            case 0:
                return new SessionController(apiClient.tokenStore, new ActionDispatcher2(5, apiClient), new TaskRunnable2(apiClient, 1), new TaskRunnable2(apiClient, 2));
            case 1:
                SecureSessionStore secureSessionStore = apiClient.tokenStore;
                // If the full clear reports failure, the session key is still cleared on its own.
                if (!secureSessionStore.clearAll()) {
                    secureSessionStore.clearSessionKey();
                }
                TaskRunnable2 taskRunnable2 = new TaskRunnable2(apiClient, 3);
                // Posting moves the follow-up onto the main thread.
                apiClient.mainHandler.post(new TaskRunnable3(taskRunnable2, apiClient, "session-expired", 3));
                return unit;
            case 2:
                TaskRunnable2 taskRunnable22 = new TaskRunnable2(apiClient, 4);
                apiClient.mainHandler.post(new TaskRunnable3(taskRunnable22, apiClient, "session-expired", 3));
                return unit;
            case 3:
                Listener2 deviceContext = apiClient.rateGate.getLastEntry();
                if (deviceContext != null) {
                    ActionSupplier onExpired = deviceContext.expired;
                    if (onExpired != null) {
                        onExpired.invoke();
                    }
                }
                return unit;
            default:
                Listener2 deviceContext2 = apiClient.rateGate.getLastEntry();
                if (deviceContext2 != null) {
                    ActionSupplier onExpired2 = deviceContext2.expired;
                    if (onExpired2 != null) {
                        onExpired2.invoke();
                    }
                }
                return unit;
        }
    }
}
