/*
 * Start-up work run in the app container's scope while the splash is shown (kind 0): the
 * bootstrap values (app config and server clock offset) are refreshed, and for a signed-in user
 * push registration is brought up to date.
 */
package unnamed;

import android.content.Context;

public final class StartupJob implements BinaryFunction {
    public final AppContainer container;
    public final Object continuation;
    public final int kind;

    public StartupJob(AppContainer container, Object continuation, int kind) {
        this.container = container;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Context context = this.container.appContext;
        PushManager.refreshBootstrap(context, new Wrapper(this.container.getCache()));
        if (CeremonyHelper.getSessionStore().isLoggedIn()) {
            PushManager.INSTANCE.initialize(context);
        }
        return UnitValue.INSTANCE;
    }
}
