/*
 * The app's process-wide service graph: the API client used by start-up work (bootstrap refresh),
 * created once on first use over the container's shared client.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class AppGraph {
    private static volatile AppGraph instance;

    public final Lazy ceremonyHelper = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new Wrapper(AppComponents.getAppContainer().getCache());
        }
    });

    private AppGraph() {
    }

    public static AppGraph get() {
        AppGraph graph = instance;
        if (graph == null) {
            synchronized (AppGraph.class) {
                graph = instance;
                if (graph == null) {
                    graph = new AppGraph();
                    instance = graph;
                }
            }
        }
        return graph;
    }
}
