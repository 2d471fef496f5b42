/*
 * A Callback whose invoke does one of two jobs, fixed by the constructor used: branch 0 measures
 * layout on the DrawingContext it receives, branch 1 handles an ApiResult from a template fetch,
 * caches any JSON body and starts the next fetch step. The four Object fields and two ints carry
 * different things per branch, so they are only read through the casts matching branch.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ConditionalJsonStep implements Callback {

    public final int branch;
    public final int key;
    public final int depth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For template fetches child is kept in key as the cache key and parent in depth as the
     * current step.
     */
    public ConditionalJsonStep(int child, int parent, List category, ApiGateway apiGateway, List list, Callback onComplete) {
        this.branch = 1;
        this.key = child;
        this.depth = parent;
        this.first = category;
        this.second = apiGateway;
        this.third = list;
        this.fourth = onComplete;
    }

    public ConditionalJsonStep(PackedSizeState packedSizeState, MeasureContext measureContext, LayoutHost layoutHost, int i, int i2, StepConfig stepConfig) {
        this.branch = 0;
        this.first = packedSizeState;
        this.second = measureContext;
        this.third = layoutHost;
        this.key = i;
        this.depth = i2;
        this.fourth = stepConfig;
    }

    @Override
    public final Object invoke(Object drawingResult) {
        try {
            switch (this.branch) {
                case 0:
                    final PackedSizeState packedSizeState = (PackedSizeState) this.first;

                    final MeasureContext measureResult = (MeasureContext) this.second;
                    final LayoutHost dep = (LayoutHost) this.third;
                    final StepConfig stepConfig = (StepConfig) this.fourth;
                    final DrawingContext drawingContext = (DrawingContext) drawingResult;
                    final LayoutDirection layoutDirection = dep.getLayoutDirection();
                    final BiasAlignment biasAlignment = stepConfig.alignment;

                    // The two ints pass through unchanged, with direction from the host and
                    // alignment from stepConfig.
                    LayoutMeasurer2.measure(drawingContext, packedSizeState, measureResult, layoutDirection, this.key, this.depth, biasAlignment);
                    break;

                default:
                    List category = (List) this.first;
                    ApiGateway apiGateway = (ApiGateway) this.second;
                    List list = (List) this.third;
                    Callback onComplete = (Callback) this.fourth;
                    final ApiResult result = (ApiResult) drawingResult;
                    // getClass makes a null result throw NullPointerException before any work.
                    result.getClass();

                    JSONObject json = null;
                    final OkResult success = result instanceof OkResult ? (OkResult) result : null;
                    final Object successData = success != null ? success.data : null;
                    if (successData instanceof JSONObject) {
                        json = (JSONObject) successData;
                    }
                    if (json != null) {
                        // Only an OkResult carrying a JSONObject is cached; reparsing its text
                        // gives the cache a separate object and can throw JSONException.
                        AdBannerUtils.cache.put(this.key, new JSONObject(json.toString()));
                    }
                    // The next step runs with depth + 1 whether or not this one succeeded.
                    AdBannerUtils.fetchTemplatesRecursive(category, apiGateway, list, onComplete, this.depth + 1);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaves invoke with its own type, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
